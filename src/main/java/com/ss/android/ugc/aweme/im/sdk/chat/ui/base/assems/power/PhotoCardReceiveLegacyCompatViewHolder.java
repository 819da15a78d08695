package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageViewType;

import celldata.PhotoCardReceiveData;

/**
 * Pairs MessageViewType.PHOTO_CARD_RECEIVE with PhotoCardReceiveData cells through the shared legacy
 * compat base.
 */
public final class PhotoCardReceiveLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<PhotoCardReceiveData> {
    public PhotoCardReceiveLegacyCompatViewHolder() {
        super(MessageViewType.PHOTO_CARD_RECEIVE);
    }
}
