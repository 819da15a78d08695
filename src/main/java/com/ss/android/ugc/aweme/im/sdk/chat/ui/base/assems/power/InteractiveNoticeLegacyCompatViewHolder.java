package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageViewType;

import celldata.InteractiveNoticeData;

/**
 * Pairs MessageViewType.INTERACTIVE_NOTICE with InteractiveNoticeData cells through the shared legacy
 * compat base.
 */
public final class InteractiveNoticeLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<InteractiveNoticeData> {
    public InteractiveNoticeLegacyCompatViewHolder() {
        super(MessageViewType.INTERACTIVE_NOTICE);
    }
}
