package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageViewType;

import celldata.ImageCardSimpleReceiveData;

/**
 * Pairs MessageViewType.IMAGE_CARD_SIMPLE_RECEIVE with ImageCardSimpleReceiveData cells through the
 * legacy compat base.
 */
public final class ImageCardSimpleReceiveLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<ImageCardSimpleReceiveData> {
    public ImageCardSimpleReceiveLegacyCompatViewHolder() {
        super(MessageViewType.IMAGE_CARD_SIMPLE_RECEIVE);
    }
}
