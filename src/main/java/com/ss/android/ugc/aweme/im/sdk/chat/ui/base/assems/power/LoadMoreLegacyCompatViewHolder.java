package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageType2;

import celldata.LoadMoreData;

/**
 * Pairs MessageType2.LOAD_MORE with LoadMoreData cells through the shared legacy compat base.
 */
public final class LoadMoreLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<LoadMoreData> {
    public LoadMoreLegacyCompatViewHolder() {
        super(MessageType2.LOAD_MORE);
    }
}
