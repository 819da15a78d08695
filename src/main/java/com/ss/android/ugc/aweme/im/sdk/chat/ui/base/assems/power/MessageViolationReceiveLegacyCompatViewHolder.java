package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageViewType;

import celldata.MessageViolationReceiveData;

/**
 * Pairs MessageViewType.MESSAGE_VIOLATION_RECEIVE with MessageViolationReceiveData cells through the
 * legacy compat base.
 */
public final class MessageViolationReceiveLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<MessageViolationReceiveData> {
    public MessageViolationReceiveLegacyCompatViewHolder() {
        super(MessageViewType.MESSAGE_VIOLATION_RECEIVE);
    }
}
