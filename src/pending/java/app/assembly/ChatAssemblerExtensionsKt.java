package app.assembly;

import com.bytedance.assem.arch.core.Assembler;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.view.ChatEditText;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.feed.callbacks.OneArgFunction;


import store.Assem;

import assem.vm.AssemblyKt;

public final class ChatAssemblerExtensionsKt {
    /**
     * Registers a MessageDraftAssem on this assem. The given edit text is passed to it under
     * "edit_text_key".
     */
    public static final void bindEditText(final Assem assem, final ChatEditText editText) {
        Intrinsics.checkNotNullParameter(assem, "<this>");
        Intrinsics.checkNotNullParameter(editText, "editText");
        AssemblyKt.assemble(assem, new OneArgFunction() {
            @Override
            public final Object invoke(Object obj) {
                Assembler assembler = (Assembler) obj;
                Intrinsics.checkNotNullParameter(assembler, "$this$assemble");
                assembler.registerAssem(assem, new EditTextBindingBlock(editText));
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Registers a MessageDraftAssem with no arguments, using the one shared block.
     */
    public static final void bindDefaultType(final Assem assem) {
        Intrinsics.checkNotNullParameter(assem, "<this>");
        AssemblyKt.assemble(assem, new OneArgFunction() {
            @Override
            public final Object invoke(Object obj) {
                Assembler assembler = (Assembler) obj;
                Intrinsics.checkNotNullParameter(assembler, "$this$assemble");
                assembler.registerAssem(assem, DefaultTypeBindingBlock.INSTANCE);
                return Unit.INSTANCE;
            }
        });
    }
}
