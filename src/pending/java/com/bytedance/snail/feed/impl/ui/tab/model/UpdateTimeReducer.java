package com.bytedance.snail.feed.impl.ui.tab.model;

import assem.vm.EventWrapper;

import app.feed.callbacks.OneArgFunction;

import app.feed.friends.FeedEmptyState;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* Stamps the state with a new event carrying the current time. */
final class UpdateTimeReducer extends Lambda<FeedEmptyState> implements OneArgFunction<FeedEmptyState, FeedEmptyState> {
    /**
     * Holds no state, so one shared instance serves every refresh.
     */
    public static final UpdateTimeReducer INSTANCE = new UpdateTimeReducer();

    UpdateTimeReducer() {
        super(1);
    }

    @Override
    public final FeedEmptyState invoke(FeedEmptyState feedEmptyState) {
        Intrinsics.checkNotNullParameter(feedEmptyState, "$this$setState");
        // The time is read when the reducer runs, so the shared instance never carries an old
        // stamp. Only the event field is replaced.
        return FeedEmptyState.copyDefault$default(feedEmptyState, new EventWrapper<>(System.currentTimeMillis()), null, 2, null);
    }
}
