/*
 * Bound function reference to requestFocus on the InputFieldVM given at construction. Each invoke
 * asks that view model for input focus. The right-area registrar passes it to the emoji button.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.singlechat;

import com.ss.android.ugc.aweme.im.chatroom.input.components.inputfield.InputFieldVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class InputFocusRequester extends FunctionReferenceImpl implements Function0 {
    @Override
    public Object invoke() {
        focusInput();
        return Unit.INSTANCE;
    }

    /**
     * The receiver is the object passed to the constructor, cast back to InputFieldVM on every
     * call.
     */
    public final void focusInput() {
        ((InputFieldVM) this.receiver).requestFocus();
    }

    InputFocusRequester(Object inputFieldVm) {
        // The constructor records the receiver class, method name and JVM signature of the
        // referenced method.
        super(0, inputFieldVm, InputFieldVM.class, "requestFocus", "requestFocus()V", 0);
    }
}
