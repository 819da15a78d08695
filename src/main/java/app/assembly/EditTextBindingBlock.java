/*
 * Builder block that adds MessageDraftAssem to an AssemBuilder and passes it the captured
 * edit-text object as an argument under the key "edit_text_key".
 */
package app.assembly;

import com.ss.android.ugc.aweme.im.sdk.chat.ui.view.FetchLogger;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function1;


import store.AssemBuilder;

final class EditTextBindingBlock extends Lambda implements Function1 {
    /**
     * Set once in the constructor and put into the builder on every assemble call.
     */
    final FetchLogger editText;

    EditTextBindingBlock(FetchLogger chatEditText) {
        super(1);
        this.editText = chatEditText;
    }

    @Override
    public Object invoke(Object obj) {
        assemble((AssemBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void assemble(AssemBuilder assemScope) {
        Intrinsics.checkNotNullParameter(assemScope, "$this$assem");
        assemScope.addAssem(Reflection.getOrCreateKotlinClass(MessageDraftAssem.class));
        assemScope.putArgument("edit_text_key", editText);
    }
}
