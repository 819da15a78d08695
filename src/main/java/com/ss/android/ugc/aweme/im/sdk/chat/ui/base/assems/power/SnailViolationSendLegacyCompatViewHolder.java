package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageType2;

import celldata.SnailViolationSendData;

/**
 * Pairs MessageType2.SNAIL_VIOLATION_SEND with SnailViolationSendData cells through the shared legacy compat
 * base.
 */
public final class SnailViolationSendLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<SnailViolationSendData> {
    public SnailViolationSendLegacyCompatViewHolder() {
        super(MessageType2.SNAIL_VIOLATION_SEND);
    }
}
