package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageType2;

import celldata.InfoCardReceiveData;

/**
 * Pairs MessageType2.INFO_CARD_RECEIVE with InfoCardReceiveData cells through the shared legacy
 * compat base.
 */
public final class InfoCardReceiveLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<InfoCardReceiveData> {
    public InfoCardReceiveLegacyCompatViewHolder() {
        super(MessageType2.INFO_CARD_RECEIVE);
    }
}
