package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageViewType;

import celldata.DynamicCardReceiveData;

/**
 * Pairs MessageViewType.DYNAMIC_CARD_RECEIVE with DynamicCardReceiveData cells through the legacy
 * compat base.
 */
public final class SyriBexReceiveLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<DynamicCardReceiveData> {
    public SyriBexReceiveLegacyCompatViewHolder() {
        super(MessageViewType.DYNAMIC_CARD_RECEIVE);
    }
}
