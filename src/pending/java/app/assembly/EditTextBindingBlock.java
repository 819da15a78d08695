package app.assembly;

import com.ss.android.ugc.aweme.im.sdk.chat.ui.view.ChatEditText;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.feed.callbacks.OneArgFunction;


import store.AssemScope;

/**
 * Assembly block: sets MessageDraftAssem as the class and hands over one edit text.
 */
final class EditTextBindingBlock extends Lambda implements OneArgFunction {
    final ChatEditText editText;

    EditTextBindingBlock(ChatEditText chatEditText) {
        super(1);
        this.editText = chatEditText;
    }

    @Override
    public Object invoke(Object obj) {
        assemble((AssemScope) obj);
        return Unit.INSTANCE;
    }

    public final void assemble(AssemScope assemScope) {
        Intrinsics.checkNotNullParameter(assemScope, "$this$assem");
        assemScope.setAssemClass(Reflection.getOrCreateKotlinClass(MessageDraftAssem.class));
        // This key must match the one used wherever the edit text is read back.
        assemScope.putArgument("edit_text_key", editText);
    }
}
