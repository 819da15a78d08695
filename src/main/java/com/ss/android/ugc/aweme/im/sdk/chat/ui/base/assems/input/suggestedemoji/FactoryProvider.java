/*
 * Lazily builds the factory for SuggestedEmojiViewModel. It resolves a FlowEngineHolder from the
 * assem's hierarchy, using the assem's own lazy-sync flag, and hands that holder's flow engine to
 * ViewModelFactory.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.suggestedemoji;

import androidx.lifecycle.ViewModelProvider;

import store.Assem;

import app.flow.FlowEngineHolder;

import noticeflow.ChatNoticeRequester;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import assem.vm.HierarchyDataLazy;
import assem.vm.HierarchyDataRequests;

final class FactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    final Assem assem;

    @Override
    public final ViewModelProvider.Factory invoke() {
        // The holder is resolved on each invoke, not when this provider is constructed.
        ChatNoticeRequester flowEngine = ((FlowEngineHolder) new HierarchyDataLazy(assem.isVmLazySync(), HierarchyDataRequests.create(assem, FlowEngineHolder.class, null)).getValue()).getFlowEngine();
        return new ViewModelFactory(flowEngine);
    }
    FactoryProvider(Assem assem) {
        super(0);
        this.assem = assem;
    }
}
