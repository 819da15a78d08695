package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageType2;

import celldata.ImageCardSimpleReceiveData;

/**
 * Pairs MessageType2.IMAGE_CARD_SIMPLE_RECEIVE with ImageCardSimpleReceiveData cells through the
 * legacy compat base.
 */
public final class ImageCardSimpleReceiveLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<ImageCardSimpleReceiveData> {
    public ImageCardSimpleReceiveLegacyCompatViewHolder() {
        super(MessageType2.IMAGE_CARD_SIMPLE_RECEIVE);
    }
}
