/*
 * View config for the right-area button host. Given the fragment and the host's FrameLayout, it
 * runs an assemble pass with InputSlotInit, which places the mention and send buttons in that
 * layout.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.group;

import android.widget.FrameLayout;

import assem.vm.AssemblyKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import store.AssemFragment;

final class RightAreaInit extends Lambda implements Function2 {
    /**
     * Passed down so the button slots can reach this assem's group chat view model.
     */
    final GroupChatroomInputAssem assem;

    RightAreaInit(GroupChatroomInputAssem assem) {
        super(2);
        this.assem = assem;
    }

    @Override
    public Object invoke(Object fragment, Object layout) {
        initRightArea((AssemFragment) fragment, (FrameLayout) layout);
        return Unit.INSTANCE;
    }

    public final void initRightArea(AssemFragment setting, FrameLayout layout) {
        Intrinsics.checkNotNullParameter(setting, "$this$uiStateUISlotAssem");
        Intrinsics.checkNotNullParameter(layout, "");
        // A new InputSlotInit is made on each call, bound to the layout received here.
        AssemblyKt.assemble(setting, new InputSlotInit(setting, this.assem, layout));
    }
}
