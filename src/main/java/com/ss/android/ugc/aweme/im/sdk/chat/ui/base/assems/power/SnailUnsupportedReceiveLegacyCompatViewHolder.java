package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageType2;

import celldata.SnailUnsupportedReceiveData;

/**
 * Pairs MessageType2.SNAIL_UNSUPPORTED_RECEIVE with SnailUnsupportedReceiveData cells through the shared legacy compat
 * base.
 */
public final class SnailUnsupportedReceiveLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<SnailUnsupportedReceiveData> {
    public SnailUnsupportedReceiveLegacyCompatViewHolder() {
        super(MessageType2.SNAIL_UNSUPPORTED_RECEIVE);
    }
}
