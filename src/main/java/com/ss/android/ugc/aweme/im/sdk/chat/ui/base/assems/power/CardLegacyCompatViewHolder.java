package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageViewType;

import celldata.CardData;

/**
 * Pairs MessageViewType.CARD with CardData cells through the shared legacy compat base.
 */
public final class CardLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<CardData> {
    public CardLegacyCompatViewHolder() {
        super(MessageViewType.CARD);
    }
}
