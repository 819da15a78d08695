package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageType2;

import celldata.NudgeBackReceiveData;

/**
 * Pairs MessageType2.NUDGE_BACK_RECEIVE with NudgeBackReceiveData cells through the shared legacy
 * compat base.
 */
public final class NudgeBackReceiveLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<NudgeBackReceiveData> {
    public NudgeBackReceiveLegacyCompatViewHolder() {
        super(MessageType2.NUDGE_BACK_RECEIVE);
    }
}
