package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageType2;

import celldata.MessageViolationSendData;

/**
 * Pairs MessageType2.MESSAGE_VIOLATION_SEND with MessageViolationSendData cells through the legacy
 * compat base.
 */
public final class MessageViolationSendLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<MessageViolationSendData> {
    public MessageViolationSendLegacyCompatViewHolder() {
        super(MessageType2.MESSAGE_VIOLATION_SEND);
    }
}
