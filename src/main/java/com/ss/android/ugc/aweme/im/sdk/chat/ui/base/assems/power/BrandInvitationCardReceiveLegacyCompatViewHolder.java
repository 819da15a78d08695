/*
 * Adds no behaviour of its own: it only fixes the view type and data type for
 * IMLegacyViewHolderCompatPowerCell, which does all the binding work.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageViewType;

import celldata.BrandInvitationCardReceiveData;

/**
 * Pairs MessageViewType.BRAND_INVITATION_CARD_RECEIVE with BrandInvitationCardReceiveData cells
 * through the legacy compat base.
 */
public final class BrandInvitationCardReceiveLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<BrandInvitationCardReceiveData> {
    public BrandInvitationCardReceiveLegacyCompatViewHolder() {
        // This constant and the BrandInvitationCardReceiveData type argument must be edited
        // together, or the base would receive a mismatched pair.
        super(MessageViewType.BRAND_INVITATION_CARD_RECEIVE);
    }
}
