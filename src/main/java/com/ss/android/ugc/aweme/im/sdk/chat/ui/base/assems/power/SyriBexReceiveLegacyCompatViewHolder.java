package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageType2;

import celldata.DynamicCardReceiveData;

/**
 * Pairs MessageType2.DYNAMIC_CARD_RECEIVE with DynamicCardReceiveData cells through the legacy
 * compat base.
 */
public final class SyriBexReceiveLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<DynamicCardReceiveData> {
    public SyriBexReceiveLegacyCompatViewHolder() {
        super(MessageType2.DYNAMIC_CARD_RECEIVE);
    }
}
