/*
 * Puts a DMCameraVMHierarchyData for the current conversation id into a hierarchy builder.
 * LegacySingleChatInputAssem creates one inside its assemble callback, only when the strategy-one
 * check passes, and passes it to assembler.hierarchyData with itself as the owner.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.singlechat;

import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.camera.DMCameraVMHierarchyData;

import assem.vm.HierarchyData;

import store.HierarchyBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class HierarchyConfigurator extends Lambda<Unit> implements Function1<HierarchyBuilder<HierarchyData>, Unit> {
    /**
     * The owning assem; its SessionState is read when configureHierarchy runs, not at
     * construction.
     */
    final LegacySingleChatInputAssem assem;

    @Override
    public Unit invoke(HierarchyBuilder<HierarchyData> hierarchyData) {
        configureHierarchy(hierarchyData);
        return Unit.INSTANCE;
    }

    public final void configureHierarchy(HierarchyBuilder<HierarchyData> hierarchyData) {
        Intrinsics.checkNotNullParameter(hierarchyData, "$this$hierarchyData");
        hierarchyData.set(new DMCameraVMHierarchyData(LegacySingleChatInputAssem.chatViewModelOf(assem).getSessionInfo().getConversationId()));
    }

    HierarchyConfigurator(LegacySingleChatInputAssem legacySingleChatInputAssem) {
        super(1);
        this.assem = legacySingleChatInputAssem;
    }
}
