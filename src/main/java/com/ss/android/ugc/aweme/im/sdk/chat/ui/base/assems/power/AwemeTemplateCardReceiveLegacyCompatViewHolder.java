package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageType2;

import celldata.AwemeTemplateCardReceiveData;

/**
 * Pairs MessageType2.AWEME_TEMPLATE_CARD_RECEIVE with AwemeTemplateCardReceiveData cells through
 * the legacy compat base.
 */
public final class AwemeTemplateCardReceiveLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<AwemeTemplateCardReceiveData> {
    public AwemeTemplateCardReceiveLegacyCompatViewHolder() {
        super(MessageType2.AWEME_TEMPLATE_CARD_RECEIVE);
    }
}
