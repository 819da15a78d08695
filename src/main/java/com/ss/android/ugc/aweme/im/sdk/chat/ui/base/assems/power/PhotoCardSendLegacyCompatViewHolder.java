package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageViewType;

import celldata.PhotoCardSendData;

/**
 * Pairs MessageViewType.PHOTO_CARD_SEND with PhotoCardSendData cells through the shared legacy compat
 * base.
 */
public final class PhotoCardSendLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<PhotoCardSendData> {
    public PhotoCardSendLegacyCompatViewHolder() {
        super(MessageViewType.PHOTO_CARD_SEND);
    }
}
