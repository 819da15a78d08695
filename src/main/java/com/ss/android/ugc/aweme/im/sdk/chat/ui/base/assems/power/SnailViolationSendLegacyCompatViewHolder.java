package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageViewType;

import celldata.SnailViolationSendData;

/**
 * Pairs MessageViewType.SNAIL_VIOLATION_SEND with SnailViolationSendData cells through the shared legacy compat
 * base.
 */
public final class SnailViolationSendLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<SnailViolationSendData> {
    public SnailViolationSendLegacyCompatViewHolder() {
        super(MessageViewType.SNAIL_VIOLATION_SEND);
    }
}
