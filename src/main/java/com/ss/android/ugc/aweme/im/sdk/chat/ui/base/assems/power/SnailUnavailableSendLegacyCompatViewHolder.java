package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageViewType;

import celldata.SnailUnavailableSendData;

/**
 * Pairs MessageViewType.SNAIL_UNAVAILABLE_SEND with SnailUnavailableSendData cells through the shared legacy compat
 * base.
 */
public final class SnailUnavailableSendLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<SnailUnavailableSendData> {
    public SnailUnavailableSendLegacyCompatViewHolder() {
        super(MessageViewType.SNAIL_UNAVAILABLE_SEND);
    }
}
