package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageType2;

import celldata.MessageViolationReceiveData;

/**
 * Pairs MessageType2.MESSAGE_VIOLATION_RECEIVE with MessageViolationReceiveData cells through the
 * legacy compat base.
 */
public final class MessageViolationReceiveLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<MessageViolationReceiveData> {
    public MessageViolationReceiveLegacyCompatViewHolder() {
        super(MessageType2.MESSAGE_VIOLATION_RECEIVE);
    }
}
