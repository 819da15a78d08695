package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageViewType;

import celldata.LoadMoreData;

/**
 * Pairs MessageViewType.LOAD_MORE with LoadMoreData cells through the shared legacy compat base.
 */
public final class LoadMoreLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<LoadMoreData> {
    public LoadMoreLegacyCompatViewHolder() {
        super(MessageViewType.LOAD_MORE);
    }
}
