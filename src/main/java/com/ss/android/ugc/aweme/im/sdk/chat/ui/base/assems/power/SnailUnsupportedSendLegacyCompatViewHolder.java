package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageType2;

import celldata.SnailUnsupportedSendData;

/**
 * Pairs MessageType2.SNAIL_UNSUPPORTED_SEND with SnailUnsupportedSendData cells through the shared legacy compat
 * base.
 */
public final class SnailUnsupportedSendLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<SnailUnsupportedSendData> {
    public SnailUnsupportedSendLegacyCompatViewHolder() {
        super(MessageType2.SNAIL_UNSUPPORTED_SEND);
    }
}
