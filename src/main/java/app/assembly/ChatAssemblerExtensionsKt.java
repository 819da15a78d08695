/*
 * Attaches a MessageDraftAssem-building block to an Assem through AssemblyKt.assemble. Each method
 * passes assemble a callback that receives the Assembler and calls logicAssem with either a block
 * carrying an edit-text object or the shared block without one.
 */
package app.assembly;

import com.bytedance.assem.arch.core.Assembler;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.view.FetchLogger;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;


import store.Assem;

import assem.vm.AssemblyKt;

public final class ChatAssemblerExtensionsKt {
    /**
     * A null assem or editText throws before anything is assembled, and each call makes a fresh
     * EditTextBindingBlock that captures this editText.
     */
    public static final void bindEditText(final Assem assem, final FetchLogger editText) {
        Intrinsics.checkNotNullParameter(assem, "<this>");
        Intrinsics.checkNotNullParameter(editText, "editText");
        AssemblyKt.assemble(assem, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Assembler assembler = (Assembler) obj;
                Intrinsics.checkNotNullParameter(assembler, "$this$assemble");
                assembler.logicAssem(assem, new EditTextBindingBlock(editText));
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Reuses the singleton DefaultTypeBindingBlock because that block holds no per-call state.
     */
    public static final void bindDefaultType(final Assem assem) {
        Intrinsics.checkNotNullParameter(assem, "<this>");
        AssemblyKt.assemble(assem, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Assembler assembler = (Assembler) obj;
                Intrinsics.checkNotNullParameter(assembler, "$this$assemble");
                assembler.logicAssem(assem, DefaultTypeBindingBlock.INSTANCE);
                return Unit.INSTANCE;
            }
        });
    }
}
