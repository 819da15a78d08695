package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageViewType;

import celldata.TextReceiveData;

/**
 * Pairs MessageViewType.TEXT_RECEIVE with TextReceiveData cells through the shared legacy compat
 * base.
 */
public final class TextReceiveLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<TextReceiveData> {
    public TextReceiveLegacyCompatViewHolder() {
        super(MessageViewType.TEXT_RECEIVE);
    }
}
