package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageViewType;

import celldata.ImageCardMultiReceiveData;

/**
 * Pairs MessageViewType.IMAGE_CARD_MULTI_RECEIVE with ImageCardMultiReceiveData cells through the
 * legacy compat base.
 */
public final class ImageCardMultiReceiveLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<ImageCardMultiReceiveData> {
    public ImageCardMultiReceiveLegacyCompatViewHolder() {
        super(MessageViewType.IMAGE_CARD_MULTI_RECEIVE);
    }
}
