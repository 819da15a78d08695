package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageViewType;

import celldata.ImageCardSimpleSendData;

/**
 * Pairs MessageViewType.IMAGE_CARD_SIMPLE_SEND with ImageCardSimpleSendData cells through the legacy
 * compat base.
 */
public final class ImageCardSimpleSendLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<ImageCardSimpleSendData> {
    public ImageCardSimpleSendLegacyCompatViewHolder() {
        super(MessageViewType.IMAGE_CARD_SIMPLE_SEND);
    }
}
