package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageViewType;

import celldata.SnailUnsupportedSendData;

/**
 * Pairs MessageViewType.SNAIL_UNSUPPORTED_SEND with SnailUnsupportedSendData cells through the shared legacy compat
 * base.
 */
public final class SnailUnsupportedSendLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<SnailUnsupportedSendData> {
    public SnailUnsupportedSendLegacyCompatViewHolder() {
        super(MessageViewType.SNAIL_UNSUPPORTED_SEND);
    }
}
