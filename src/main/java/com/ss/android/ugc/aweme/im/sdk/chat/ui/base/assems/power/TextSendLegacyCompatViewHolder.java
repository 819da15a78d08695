package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageType2;

import celldata.TextSendData;

/**
 * Pairs MessageType2.TEXT_SEND with TextSendData cells through the shared legacy compat
 * base.
 */
public final class TextSendLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<TextSendData> {
    public TextSendLegacyCompatViewHolder() {
        super(MessageType2.TEXT_SEND);
    }
}
