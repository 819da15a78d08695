package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageType2;

import celldata.ImageCardSimpleSendData;

/**
 * Pairs MessageType2.IMAGE_CARD_SIMPLE_SEND with ImageCardSimpleSendData cells through the legacy
 * compat base.
 */
public final class ImageCardSimpleSendLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<ImageCardSimpleSendData> {
    public ImageCardSimpleSendLegacyCompatViewHolder() {
        super(MessageType2.IMAGE_CARD_SIMPLE_SEND);
    }
}
