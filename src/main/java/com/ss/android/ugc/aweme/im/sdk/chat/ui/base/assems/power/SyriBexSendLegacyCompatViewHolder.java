package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageViewType;

import celldata.DynamicCardSendData;

/**
 * Pairs MessageViewType.DYNAMIC_CARD_SEND with DynamicCardSendData cells through the shared legacy
 * compat base.
 */
public final class SyriBexSendLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<DynamicCardSendData> {
    public SyriBexSendLegacyCompatViewHolder() {
        super(MessageViewType.DYNAMIC_CARD_SEND);
    }
}
