package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageViewType;

import celldata.SnailViolationReceiveData;

/**
 * Pairs MessageViewType.SNAIL_VIOLATION_RECEIVE with SnailViolationReceiveData cells through the shared legacy compat
 * base.
 */
public final class SnailViolationReceiveLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<SnailViolationReceiveData> {
    public SnailViolationReceiveLegacyCompatViewHolder() {
        super(MessageViewType.SNAIL_VIOLATION_RECEIVE);
    }
}
