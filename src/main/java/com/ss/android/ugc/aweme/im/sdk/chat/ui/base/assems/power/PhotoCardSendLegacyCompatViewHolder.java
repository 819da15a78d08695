package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageType2;

import celldata.PhotoCardSendData;

/**
 * Pairs MessageType2.PHOTO_CARD_SEND with PhotoCardSendData cells through the shared legacy compat
 * base.
 */
public final class PhotoCardSendLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<PhotoCardSendData> {
    public PhotoCardSendLegacyCompatViewHolder() {
        super(MessageType2.PHOTO_CARD_SEND);
    }
}
