/*
 * Property reference that reads dismissKeyboard from a SelectUserState; the search bar assem
 * passes the single INSTANCE to selectSubscribe so its observer receives only that field's value.
 */
package com.ss.android.ugc.aweme.im.sdk.chatdetail.redesign.operation.selectuser.assem.common;

import groupselect.SelectUserState;

import kotlin.jvm.internal.PropertyReference1Impl;

final class DismissKeyboardGetter extends PropertyReference1Impl {
    public static final DismissKeyboardGetter INSTANCE = new DismissKeyboardGetter();

    @Override
    public Object get(Object obj) {
        return ((SelectUserState) obj).getDismissKeyboard();
    }

    DismissKeyboardGetter() {
        super(SelectUserState.class, "dismissKeyboard", "getDismissKeyboard()Lcom/bytedance/assem/arch/extensions/AssemEvent;", 0);
    }
}
