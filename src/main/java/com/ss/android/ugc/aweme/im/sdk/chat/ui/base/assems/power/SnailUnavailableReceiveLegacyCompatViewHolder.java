package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageViewType;

import celldata.SnailUnavailableReceiveData;

/**
 * Pairs MessageViewType.SNAIL_UNAVAILABLE_RECEIVE with SnailUnavailableReceiveData cells through the shared legacy compat
 * base.
 */
public final class SnailUnavailableReceiveLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<SnailUnavailableReceiveData> {
    public SnailUnavailableReceiveLegacyCompatViewHolder() {
        super(MessageViewType.SNAIL_UNAVAILABLE_RECEIVE);
    }
}
