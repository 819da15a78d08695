package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageType2;

import celldata.DynamicCardSendData;

/**
 * Pairs MessageType2.DYNAMIC_CARD_SEND with DynamicCardSendData cells through the shared legacy
 * compat base.
 */
public final class SyriBexSendLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<DynamicCardSendData> {
    public SyriBexSendLegacyCompatViewHolder() {
        super(MessageType2.DYNAMIC_CARD_SEND);
    }
}
