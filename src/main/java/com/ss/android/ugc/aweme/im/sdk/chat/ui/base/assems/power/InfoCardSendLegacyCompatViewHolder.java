package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageViewType;

import celldata.InfoCardSendData;

/**
 * Pairs MessageViewType.INFO_CARD_SEND with InfoCardSendData cells through the shared legacy compat
 * base.
 */
public final class InfoCardSendLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<InfoCardSendData> {
    public InfoCardSendLegacyCompatViewHolder() {
        super(MessageViewType.INFO_CARD_SEND);
    }
}
