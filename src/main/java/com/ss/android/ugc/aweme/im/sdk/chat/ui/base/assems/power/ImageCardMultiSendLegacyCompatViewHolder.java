package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageType2;

import celldata.ImageCardMultiSendData;

/**
 * Pairs MessageType2.IMAGE_CARD_MULTI_SEND with ImageCardMultiSendData cells through the legacy
 * compat base.
 */
public final class ImageCardMultiSendLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<ImageCardMultiSendData> {
    public ImageCardMultiSendLegacyCompatViewHolder() {
        super(MessageType2.IMAGE_CARD_MULTI_SEND);
    }
}
