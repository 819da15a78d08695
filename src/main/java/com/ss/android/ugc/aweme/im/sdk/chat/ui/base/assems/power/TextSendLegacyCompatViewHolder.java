package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageViewType;

import celldata.TextSendData;

/**
 * Pairs MessageViewType.TEXT_SEND with TextSendData cells through the shared legacy compat
 * base.
 */
public final class TextSendLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<TextSendData> {
    public TextSendLegacyCompatViewHolder() {
        super(MessageViewType.TEXT_SEND);
    }
}
