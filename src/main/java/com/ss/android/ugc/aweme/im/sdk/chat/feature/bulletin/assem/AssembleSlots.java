/*
 * Attaches hierarchy data built by HierarchyInit to the stored input assem.
 * BulletinBoardChatInputAssem creates it and passes it to AssemblyKt.assemble while it fills its
 * right input area.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.bulletin.assem;

import com.bytedance.assem.arch.core.Assembler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AssembleSlots extends Lambda implements Function1 {
    /**
     * The assem is captured at construction and used as the target, not the assembler receiver.
     */
    final BulletinBoardChatInputAssem assem;

    AssembleSlots(BulletinBoardChatInputAssem assem2) {
        super(1);
        this.assem = assem2;
    }

    @Override
    public Object invoke(Object obj) {
        assembleChild((Assembler) obj);
        return Unit.INSTANCE;
    }

    public final void assembleChild(Assembler $this$assemble) {
        Intrinsics.checkNotNullParameter($this$assemble, "$this$assemble");
        // The data is registered against the captured assem, so the flag belongs to that input
        // assem.
        $this$assemble.hierarchyData(this.assem, HierarchyInit.INSTANCE);
    }
}
