package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageViewType;

import celldata.ImageCardMultiSendData;

/**
 * Pairs MessageViewType.IMAGE_CARD_MULTI_SEND with ImageCardMultiSendData cells through the legacy
 * compat base.
 */
public final class ImageCardMultiSendLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<ImageCardMultiSendData> {
    public ImageCardMultiSendLegacyCompatViewHolder() {
        super(MessageViewType.IMAGE_CARD_MULTI_SEND);
    }
}
