/*
 * Bound callable reference to InputFieldVM.requestFocus. Invoking it with no arguments asks the
 * captured view model to take focus. RightAreaSlot hands it to the emoji button.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.group;

import com.ss.android.ugc.aweme.im.chatroom.input.components.inputfield.InputFieldVM;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReference;

import kotlin.Unit;

final class FocusRequest extends FunctionReference implements Function0 {
    FocusRequest(Object target) {
        // The target becomes the receiver; the name and signature strings identify the referenced
        // method.
        super(0, target, InputFieldVM.class, "requestFocus", "requestFocus()V", 0);
    }

    public final void invokeRequestFocus() {
        ((InputFieldVM) receiver).requestFocus();
    }

    @Override
    public Object invoke() {
        invokeRequestFocus();
        return Unit.INSTANCE;
    }
}
