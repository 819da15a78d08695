package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageType2;

import celldata.TextReceiveData;

/**
 * Pairs MessageType2.TEXT_RECEIVE with TextReceiveData cells through the shared legacy compat
 * base.
 */
public final class TextReceiveLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<TextReceiveData> {
    public TextReceiveLegacyCompatViewHolder() {
        super(MessageType2.TEXT_RECEIVE);
    }
}
