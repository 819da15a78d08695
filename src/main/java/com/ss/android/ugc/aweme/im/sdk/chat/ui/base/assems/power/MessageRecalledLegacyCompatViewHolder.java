package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageViewType;

import celldata.MessageRecalledData;

/**
 * Pairs MessageViewType.MESSAGE_RECALLED with MessageRecalledData cells through the shared legacy
 * compat base.
 */
public final class MessageRecalledLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<MessageRecalledData> {
    public MessageRecalledLegacyCompatViewHolder() {
        super(MessageViewType.MESSAGE_RECALLED);
    }
}
