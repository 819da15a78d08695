package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageType2;

import celldata.InteractiveNoticeData;

/**
 * Pairs MessageType2.INTERACTIVE_NOTICE with InteractiveNoticeData cells through the shared legacy
 * compat base.
 */
public final class InteractiveNoticeLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<InteractiveNoticeData> {
    public InteractiveNoticeLegacyCompatViewHolder() {
        super(MessageType2.INTERACTIVE_NOTICE);
    }
}
