package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageViewType;

import celldata.NudgeBackReceiveData;

/**
 * Pairs MessageViewType.NUDGE_BACK_RECEIVE with NudgeBackReceiveData cells through the shared legacy
 * compat base.
 */
public final class NudgeBackReceiveLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<NudgeBackReceiveData> {
    public NudgeBackReceiveLegacyCompatViewHolder() {
        super(MessageViewType.NUDGE_BACK_RECEIVE);
    }
}
