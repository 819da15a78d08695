package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageViewType;

import celldata.InfoCardReceiveData;

/**
 * Pairs MessageViewType.INFO_CARD_RECEIVE with InfoCardReceiveData cells through the shared legacy
 * compat base.
 */
public final class InfoCardReceiveLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<InfoCardReceiveData> {
    public InfoCardReceiveLegacyCompatViewHolder() {
        super(MessageViewType.INFO_CARD_RECEIVE);
    }
}
