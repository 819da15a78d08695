/*
 * Send action for the submit button. Each invoke calls onSendClicked on the assem's combined
 * single-chat input view model, looked up through singleChatInputVmOf at call time rather than
 * when the handler is built.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.singlechat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SubmitActionHandler extends Lambda implements Function0 {
    final SingleChatroomInputAssem assem;

    @Override
    public Object invoke() {
        submitMessage();
        return Unit.INSTANCE;
    }

    public final void submitMessage() {
        SingleChatroomInputAssem.singleChatInputVmOf(this.assem).onSendClicked();
    }

    SubmitActionHandler(SingleChatroomInputAssem assem) {
        // Arity zero: the send action takes no arguments.
        super(0);
        this.assem = assem;
    }
}
