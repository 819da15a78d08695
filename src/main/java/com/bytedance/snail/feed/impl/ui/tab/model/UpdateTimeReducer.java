/*
 * Used by FeedEmptyVM.refreshTimestamp through its single shared INSTANCE. It holds no fields, so
 * one instance serves every call.
 */
package com.bytedance.snail.feed.impl.ui.tab.model;

import assem.vm.EventWrapper;

import kotlin.jvm.functions.Function1;

import app.feed.friends.FeedEmptyState;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* Stamps the state with a new event carrying the current time. */
final class UpdateTimeReducer extends Lambda<FeedEmptyState> implements Function1<FeedEmptyState, FeedEmptyState> {
    public static final UpdateTimeReducer INSTANCE = new UpdateTimeReducer();

    UpdateTimeReducer() {
        // The argument 1 is the function's arity: it takes one state.
        super(1);
    }

    @Override
    public final FeedEmptyState invoke(FeedEmptyState feedEmptyState) {
        Intrinsics.checkNotNullParameter(feedEmptyState, "$this$setState");
        // copy$default with mask 2 keeps the second field from the given state, so only the event
        // changes. A new EventWrapper is built on each call.
        return FeedEmptyState.copy$default(feedEmptyState, new EventWrapper<>(System.currentTimeMillis()), null, 2, null);
    }
}
