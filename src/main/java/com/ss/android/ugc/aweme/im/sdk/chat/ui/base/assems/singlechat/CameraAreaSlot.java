/*
 * Configures the UI slot that puts a scaling camera button into the right-hand input area. The
 * button gets the single-chat input state flow, a click action that starts the album flow, and an
 * icon binder that subscribes album-button tracking. RightAreaAssembler creates this slot only
 * under strategy one.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.singlechat;

import android.widget.FrameLayout;

import store.AssemFragment;
import store.UiSlotBuilder;

import inputarea.InputBtnAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import inputbtn.ScalingInputBtn;

final class CameraAreaSlot extends Lambda implements Function1 {
    final AssemFragment assemFragment;
    final SingleChatroomInputAssem assem;
    final FrameLayout layout;

    public final void assembleCameraSlot(UiSlotBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$uiSlotAssem");
        AssemFragment fragment = this.assemFragment;
        // CameraSlotBuilder fills the shared fields first. The container id is set afterwards so
        // the slot is attached to the FrameLayout handed over by RightAreaBinder.
        new CameraSlotBuilder(Reflection.getOrCreateKotlinClass(ScalingInputBtn.class), fragment, SingleChatroomInputAssem.singleChatInputVmOf(this.assem).getInputStateFlow(), new InputBtnAction(new CameraClickHandler(this.assemFragment)), CameraIconBinder.INSTANCE).invoke(builder);
        builder.setContainerId(this.layout.getId());
    }

    @Override
    public Object invoke(Object builder) {
        this.assembleCameraSlot((UiSlotBuilder) builder);
        return Unit.INSTANCE;
    }

    CameraAreaSlot(AssemFragment assemFragment, SingleChatroomInputAssem assem, FrameLayout layout) {
        // Arity one matches invoke, which takes the slot builder.
        super(1);
        this.assemFragment = assemFragment;
        this.assem = assem;
        this.layout = layout;
    }
}
