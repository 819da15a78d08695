/*
 * Assembles the two buttons inside the right-area FrameLayout. It registers the mention slot
 * first, then the send slot, and gives both slot-init functions the same fragment, assem and
 * layout. RightAreaInit creates it and passes it to the assemble call.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.group;

import android.widget.FrameLayout;

import com.bytedance.assem.arch.core.Assembler;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import store.AssemFragment;

final class InputSlotInit extends Lambda implements Function1 {
    final AssemFragment fragment;
    final GroupChatroomInputAssem assem;
    /**
     * Layout whose id becomes the container id of both buttons.
     */
    final FrameLayout layout;

    InputSlotInit(AssemFragment fragment, GroupChatroomInputAssem assem, FrameLayout layout) {
        super(1);
        this.fragment = fragment;
        this.assem = assem;
        this.layout = layout;
    }

    @Override
    public Object invoke(Object p1) {
        assembleSlots((Assembler) p1);
        return Unit.INSTANCE;
    }

    public final void assembleSlots(Assembler assembler) {
        Intrinsics.checkNotNullParameter(assembler, "$this$assemble");
        // The call order sets the slot order: mention before send.
        assembler.uiSlotAssem(this.fragment, new MentionSlotInit(this.fragment, this.assem, this.layout));
        assembler.uiSlotAssem(this.fragment, new SendSlotInit(this.fragment, this.assem, this.layout));
    }
}
