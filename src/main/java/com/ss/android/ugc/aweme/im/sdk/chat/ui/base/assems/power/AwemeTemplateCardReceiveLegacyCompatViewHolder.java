/*
 * Adds no behaviour of its own: it only fixes the view type and data type for
 * IMLegacyViewHolderCompatPowerCell, which holds all the binding logic.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageViewType;

import celldata.AwemeTemplateCardReceiveData;

/**
 * Pairs MessageViewType.AWEME_TEMPLATE_CARD_RECEIVE with AwemeTemplateCardReceiveData cells through
 * the legacy compat base.
 */
public final class AwemeTemplateCardReceiveLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<AwemeTemplateCardReceiveData> {
    public AwemeTemplateCardReceiveLegacyCompatViewHolder() {
        // The view type constant and the generic argument must change together, or the base would
        // get a type that does not match its cell data.
        super(MessageViewType.AWEME_TEMPLATE_CARD_RECEIVE);
    }
}
