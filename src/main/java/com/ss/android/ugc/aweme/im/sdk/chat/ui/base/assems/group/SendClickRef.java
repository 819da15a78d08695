/*
 * Bound reference to GroupChatInputViewModel.onClickSendBtn. Invoking it with no arguments calls
 * that method on the view model captured at construction. SendSlotInit wraps it in a
 * SendButtonViewModel.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.group;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReference;

import kotlin.Unit;

final class SendClickRef extends FunctionReference implements Function0 {
    SendClickRef(Object target) {
        // The target becomes the receiver; the strings identify the referenced method.
        super(0, target, GroupChatInputViewModel.class, "onClickSendBtn", "onClickSendBtn$im_base_release()V", 0);
    }

    @Override
    public Object invoke() {
        onSendClick();
        return Unit.INSTANCE;
    }

    public final void onSendClick() {
        ((GroupChatInputViewModel) receiver).onClickSendBtn();
    }
}
