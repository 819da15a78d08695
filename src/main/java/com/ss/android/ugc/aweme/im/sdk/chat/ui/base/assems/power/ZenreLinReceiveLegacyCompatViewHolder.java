package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageType2;

import celldata.ZenreLinReceiveData;

/**
 * Pairs MessageType2.PORTRAIT_CARD_RECEIVE with ZenreLinReceiveData cells (a portrait card row, zenrelin.ZenreLinViewHolder)
 * through the shared legacy compat base.
 */
public final class ZenreLinReceiveLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<ZenreLinReceiveData> {
    public ZenreLinReceiveLegacyCompatViewHolder() {
        super(MessageType2.PORTRAIT_CARD_RECEIVE);
    }
}
