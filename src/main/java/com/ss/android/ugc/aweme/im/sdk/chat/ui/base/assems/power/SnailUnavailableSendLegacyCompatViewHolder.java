package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageType2;

import celldata.SnailUnavailableSendData;

/**
 * Pairs MessageType2.SNAIL_UNAVAILABLE_SEND with SnailUnavailableSendData cells through the shared legacy compat
 * base.
 */
public final class SnailUnavailableSendLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<SnailUnavailableSendData> {
    public SnailUnavailableSendLegacyCompatViewHolder() {
        super(MessageType2.SNAIL_UNAVAILABLE_SEND);
    }
}
