/*
 * Callback that adds the input area's hierarchy data, keyed by the owning assem's conversation id,
 * to a hierarchy scope.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.singlechat;

import assemkit.HierarchyData;

import hierarchy.HierarchyScope;

import inputarea.InputAreaData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class HierarchyRegistrar extends Lambda implements Function1 {
    final SingleChatInputAssemV2 assem;

    @Override
    public Object invoke(Object obj) {
        registerHierarchy((HierarchyScope) obj);
        return Unit.INSTANCE;
    }

    HierarchyRegistrar(SingleChatInputAssemV2 singleChatInputAssemV2) {
        super(1);
        this.assem = singleChatInputAssemV2;
    }

    public final void registerHierarchy(HierarchyScope<HierarchyData> hierarchyData) {
        // Reads the session when invoked, not at construction, and goes through chatViewModelOf
        // because the assem's getter is private.
        hierarchyData.add(new InputAreaData(SingleChatInputAssemV2.chatViewModelOf(this.assem).getSessionInfo().getConversationId()));
    }
}
