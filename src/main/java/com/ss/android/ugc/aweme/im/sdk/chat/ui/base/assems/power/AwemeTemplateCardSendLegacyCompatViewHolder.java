package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import celldata.AwemeTemplateCardSendData;
import app.im.visibility.MessageViewType;

/**
 * Pairs MessageViewType.AWEME_TEMPLATE_CARD_SEND with AwemeTemplateCardSendData cells through the
 * legacy compat base.
 */
public final class AwemeTemplateCardSendLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<AwemeTemplateCardSendData> {
    public AwemeTemplateCardSendLegacyCompatViewHolder() {
        super(MessageViewType.AWEME_TEMPLATE_CARD_SEND);
    }
}
