package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageViewType;

import celldata.MessageViolationSendData;

/**
 * Pairs MessageViewType.MESSAGE_VIOLATION_SEND with MessageViolationSendData cells through the legacy
 * compat base.
 */
public final class MessageViolationSendLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<MessageViolationSendData> {
    public MessageViolationSendLegacyCompatViewHolder() {
        super(MessageViewType.MESSAGE_VIOLATION_SEND);
    }
}
