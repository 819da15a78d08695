package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageType2;

import celldata.NudgeReceiveData;

/**
 * Pairs MessageType2.NUDGE_RECEIVE with NudgeReceiveData cells through the shared legacy compat
 * base.
 */
public final class NudgeReceiveLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<NudgeReceiveData> {
    public NudgeReceiveLegacyCompatViewHolder() {
        super(MessageType2.NUDGE_RECEIVE);
    }
}
