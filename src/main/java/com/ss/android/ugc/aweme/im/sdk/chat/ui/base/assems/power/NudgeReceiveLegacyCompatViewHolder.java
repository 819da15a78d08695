package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageViewType;

import celldata.NudgeReceiveData;

/**
 * Pairs MessageViewType.NUDGE_RECEIVE with NudgeReceiveData cells through the shared legacy compat
 * base.
 */
public final class NudgeReceiveLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<NudgeReceiveData> {
    public NudgeReceiveLegacyCompatViewHolder() {
        super(MessageViewType.NUDGE_RECEIVE);
    }
}
