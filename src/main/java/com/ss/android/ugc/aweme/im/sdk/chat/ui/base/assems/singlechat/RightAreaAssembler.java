/*
 * Assembles the child slots inside the right-area FrameLayout. Under strategy one the camera slot
 * comes first, and the send-button slot is always added. Both receive the same fragment, assem and
 * layout, so they share one container.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.singlechat;

import android.widget.FrameLayout;

import store.AssemFragment;

import com.bytedance.assem.arch.core.Assembler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import experiment.MvpStrategyConfig;

final class RightAreaAssembler extends Lambda implements Function1 {
    final AssemFragment fragment;
    final SingleChatroomInputAssem assem;
    final FrameLayout layout;

    @Override
    public Object invoke(Object assembler) {
        this.assembleRightArea((Assembler) assembler);
        return Unit.INSTANCE;
    }

    public final void assembleRightArea(Assembler assembler) {
        Intrinsics.checkNotNullParameter(assembler, "$this$assemble");
        // The flag is read at assembly time. When it is off, the container holds only the send
        // button.
        if (MvpStrategyConfig.INSTANCE.isStrategyOne()) {
            AssemFragment owner = this.fragment;
            assembler.uiSlotAssem(owner, new CameraAreaSlot(owner, this.assem, this.layout));
        }

        AssemFragment owner = this.fragment;
        // The send slot is added on every path, after the optional camera slot.
        assembler.uiSlotAssem(owner, new SubmitAreaSlot(owner, this.assem, this.layout));
    }

    RightAreaAssembler(AssemFragment fragment, SingleChatroomInputAssem assem, FrameLayout layout) {
        super(1);
        this.fragment = fragment;
        this.assem = assem;
        this.layout = layout;
    }
}
