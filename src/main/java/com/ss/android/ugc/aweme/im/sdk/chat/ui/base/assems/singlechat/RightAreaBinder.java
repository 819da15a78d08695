/*
 * View-config callback for the right-area host slot. Once the host's FrameLayout is available, it
 * runs assembly on the fragment with a RightAreaAssembler. The camera and send slots are therefore
 * built only after that container view exists.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.singlechat;

import android.widget.FrameLayout;

import store.AssemFragment;

import assem.vm.AssemblyKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RightAreaBinder extends Lambda implements Function2 {
    final SingleChatroomInputAssem assem;

    @Override
    public Object invoke(Object fragment, Object layout) {
        this.bindRightArea((AssemFragment) fragment, (FrameLayout) layout);
        return Unit.INSTANCE;
    }

    public final void bindRightArea(AssemFragment fragment, FrameLayout layout) {
        Intrinsics.checkNotNullParameter(fragment, "$this$uiStateUISlotAssem");
        Intrinsics.checkNotNullParameter(layout, "");
        // The layout is captured so the nested slots can take its id as their container id.
        AssemblyKt.assemble(fragment, new RightAreaAssembler(fragment, this.assem, layout));
    }

    RightAreaBinder(SingleChatroomInputAssem assem) {
        super(2);
        this.assem = assem;
    }
}
