/*
 * Callback that, given a hierarchy builder, stores camera hierarchy data holding the current
 * session's conversation id. SingleChatInputAssem makes a new instance only under strategy one,
 * and invoke casts its argument and passes it to register.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.singlechat;

import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.camera.DMCameraVMHierarchyData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import store.HierarchyBuilder;

import assem.vm.HierarchyData;

// 给相机按钮绑定控制信息
final class HierarchyDataCameraInjector extends Lambda implements Function1 {
    HierarchyDataCameraInjector(SingleChatInputAssem assem) {
        super(1);
        this.assem = assem;
    }

    final SingleChatInputAssem assem;

    public final void register(HierarchyBuilder<HierarchyData> hierarchy) {
        Intrinsics.checkNotNullParameter(hierarchy, "$this$hierarchyData");
        // The conversation id is read through the assem's SessionState when the callback runs, not
        // when this object is constructed.
        hierarchy.set(new DMCameraVMHierarchyData(SingleChatInputAssem.accessAssemViewModel(assem).getSessionInfo().getConversationId()));
    }

    @Override
    public Object invoke(Object value) {
        this.register((HierarchyBuilder) value);
        return Unit.INSTANCE;
    }
}
