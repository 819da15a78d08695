package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageViewType;

import celldata.SnailUnsupportedReceiveData;

/**
 * Pairs MessageViewType.SNAIL_UNSUPPORTED_RECEIVE with SnailUnsupportedReceiveData cells through the shared legacy compat
 * base.
 */
public final class SnailUnsupportedReceiveLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<SnailUnsupportedReceiveData> {
    public SnailUnsupportedReceiveLegacyCompatViewHolder() {
        super(MessageViewType.SNAIL_UNSUPPORTED_RECEIVE);
    }
}
