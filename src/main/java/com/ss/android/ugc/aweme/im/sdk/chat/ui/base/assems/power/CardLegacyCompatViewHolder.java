package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageType2;

import celldata.CardData;

/**
 * Pairs MessageType2.CARD with CardData cells through the shared legacy compat base.
 */
public final class CardLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<CardData> {
    public CardLegacyCompatViewHolder() {
        super(MessageType2.CARD);
    }
}
