/*
 * View model for the quoted area that carries the quoted view and a touch listener for other
 * components to read, while its state stays a field-less placeholder. transform passes each item
 * through unchanged, and reduce ignores its inputs, so the state never holds item data.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.quoted.ui;

import android.annotation.SuppressLint;
import android.view.View;

import app.subscribe.AssemFragmentState;

import com.bytedance.assem.arch.viewModel.AssemViewModel;

import java.util.List;

import reducer.StateReducer;

import quoted.item.QuotedAreaItem;

import kotlin.jvm.internal.Intrinsics;

public final class QuotedAreaViewModel extends AssemViewModel<AssemFragmentState> implements StateReducer<AssemFragmentState, QuotedAreaItem> {

    /**
     * The annotation silences the lint warning about a static field leak; the view model keeps a
     * strong reference to the view until it is replaced.
     */
    @SuppressLint({"StaticFieldLeak"})
    private View quotedView;
    private View.OnTouchListener touchListener;

    public final View getQuotedView() {
        return this.quotedView;
    }

    public final void setQuotedView(View view) {
        this.quotedView = view;
    }

    public final void setTouchListener(View.OnTouchListener onTouchListener) {
        touchListener = onTouchListener;
    }

    public final View.OnTouchListener getTouchListener() {
        return this.touchListener;
    }

    @Override
    protected AssemFragmentState defaultState() {
        return new DefaultQuotedAreaState();
    }

    @Override
    public QuotedAreaItem transform(AssemFragmentState state, QuotedAreaItem item) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(item, "item");
        return item;
    }

    @Override
    public AssemFragmentState reduce(AssemFragmentState state, QuotedAreaItem item, List<? extends Object> payload) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(item, "item");
        // Each call yields a new DefaultQuotedAreaState, so successive states are distinct
        // objects.
        return defaultState();
    }
}
