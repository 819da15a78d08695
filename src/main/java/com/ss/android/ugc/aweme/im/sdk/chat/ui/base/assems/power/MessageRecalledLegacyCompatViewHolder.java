package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageType2;

import celldata.MessageRecalledData;

/**
 * Pairs MessageType2.MESSAGE_RECALLED with MessageRecalledData cells through the shared legacy
 * compat base.
 */
public final class MessageRecalledLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<MessageRecalledData> {
    public MessageRecalledLegacyCompatViewHolder() {
        super(MessageType2.MESSAGE_RECALLED);
    }
}
