/*
 * Holds the feed's empty-state in a view model and changes it only through reducers passed to
 * setState: either the shared timestamp reducer or one supplied by a caller.
 */
package com.bytedance.snail.feed.impl.ui.tab.model;

import com.bytedance.assem.arch.viewModel.AssemViewModel;

import kotlin.jvm.functions.Function1;

import app.feed.friends.FeedEmptyState;

import kotlin.jvm.internal.Intrinsics;

public final class FeedEmptyVM extends AssemViewModel<FeedEmptyState> {
    @Override
    protected FeedEmptyState defaultState() {
        // Uses the Kotlin default-argument constructor; mask 3 leaves the first two fields at
        // their defaults.
        return new FeedEmptyState(null, null,3, null);
    }

    public final void refreshTimestamp() {
        setState(UpdateTimeReducer.INSTANCE);
    }

    public final void applyReducer(Function1<? super FeedEmptyState, FeedEmptyState> oneArgFunction) {
        // A null reducer fails this check before the state is touched.
        Intrinsics.checkNotNullParameter(oneArgFunction, "reducer");
        FeedEmptyState state = getStore().getState();
        setState(oneArgFunction);
    }
}
