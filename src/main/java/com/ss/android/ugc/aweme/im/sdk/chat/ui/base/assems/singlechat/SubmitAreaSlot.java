/*
 * Configures the send-button slot inside the right-area layout. It uses SendButtonAssem, the
 * combined view model's send-button state flow, and a SendButtonViewModel that wraps
 * SubmitActionHandler as the action. RightAreaAssembler adds it on every assembly, after the
 * optional camera slot.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.singlechat;

import android.widget.FrameLayout;

import store.AssemFragment;
import store.UiSlotBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import sendbutton.SendButtonAssem;
import sendbutton.SendButtonViewModel;

final class SubmitAreaSlot extends Lambda implements Function1 {
    final AssemFragment fragment;
    final SingleChatroomInputAssem assem;
    final FrameLayout layout;

    public final void assembleSubmitSlot(UiSlotBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$uiSlotAssem");
        AssemFragment owner = this.fragment;
        // The view config is null, so SubmitSlotBuilder stores no "VIEW_CONFIG" entry for the send
        // button.
        SubmitSlotBuilder slotBuilder = new SubmitSlotBuilder(Reflection.getOrCreateKotlinClass(SendButtonAssem.class), owner, SingleChatroomInputAssem.singleChatInputVmOf(this.assem).getSendButtonFlow(), new SendButtonViewModel(new SubmitActionHandler(this.assem)), null);
        slotBuilder.invoke(builder);
        // The container id is set after the shared fields so the send button lands in the same
        // FrameLayout as the camera slot.
        builder.setContainerId(this.layout.getId());
    }

    @Override
    public Object invoke(Object builder) {
        this.assembleSubmitSlot((UiSlotBuilder) builder);
        return Unit.INSTANCE;
    }

    SubmitAreaSlot(AssemFragment fragment, SingleChatroomInputAssem assem, FrameLayout layout) {
        super(1);
        this.fragment = fragment;
        this.assem = assem;
        this.layout = layout;
    }
}
