package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageViewType;

import celldata.ZenreLinReceiveData;

/**
 * Pairs MessageViewType.PORTRAIT_CARD_RECEIVE with ZenreLinReceiveData cells (a portrait card row, zenrelin.ZenreLinViewHolder)
 * through the shared legacy compat base.
 */
public final class ZenreLinReceiveLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<ZenreLinReceiveData> {
    public ZenreLinReceiveLegacyCompatViewHolder() {
        super(MessageViewType.PORTRAIT_CARD_RECEIVE);
    }
}
