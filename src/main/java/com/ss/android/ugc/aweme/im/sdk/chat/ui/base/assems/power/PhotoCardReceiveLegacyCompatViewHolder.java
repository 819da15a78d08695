package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageType2;

import celldata.PhotoCardReceiveData;

/**
 * Pairs MessageType2.PHOTO_CARD_RECEIVE with PhotoCardReceiveData cells through the shared legacy
 * compat base.
 */
public final class PhotoCardReceiveLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<PhotoCardReceiveData> {
    public PhotoCardReceiveLegacyCompatViewHolder() {
        super(MessageType2.PHOTO_CARD_RECEIVE);
    }
}
