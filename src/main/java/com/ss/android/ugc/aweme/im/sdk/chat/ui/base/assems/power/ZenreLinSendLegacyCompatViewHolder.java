package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageViewType;

import celldata.ZenreLinSendData;

/**
 * Pairs MessageViewType.PORTRAIT_CARD_SEND with ZenreLinSendData cells (a portrait card row, zenrelin.ZenreLinViewHolder)
 * through the shared legacy compat base.
 */
public final class ZenreLinSendLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<ZenreLinSendData> {
    public ZenreLinSendLegacyCompatViewHolder() {
        super(MessageViewType.PORTRAIT_CARD_SEND);
    }
}
