package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageType2;

import celldata.SnailUnavailableReceiveData;

/**
 * Pairs MessageType2.SNAIL_UNAVAILABLE_RECEIVE with SnailUnavailableReceiveData cells through the shared legacy compat
 * base.
 */
public final class SnailUnavailableReceiveLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<SnailUnavailableReceiveData> {
    public SnailUnavailableReceiveLegacyCompatViewHolder() {
        super(MessageType2.SNAIL_UNAVAILABLE_RECEIVE);
    }
}
