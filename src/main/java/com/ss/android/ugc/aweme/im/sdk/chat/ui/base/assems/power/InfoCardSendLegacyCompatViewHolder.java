package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageType2;

import celldata.InfoCardSendData;

/**
 * Pairs MessageType2.INFO_CARD_SEND with InfoCardSendData cells through the shared legacy compat
 * base.
 */
public final class InfoCardSendLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<InfoCardSendData> {
    public InfoCardSendLegacyCompatViewHolder() {
        super(MessageType2.INFO_CARD_SEND);
    }
}
