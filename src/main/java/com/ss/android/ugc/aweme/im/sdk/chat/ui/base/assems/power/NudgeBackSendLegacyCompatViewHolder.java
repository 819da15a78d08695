package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageType2;

import celldata.NudgeBackSendData;

/**
 * Pairs MessageType2.NUDGE_BACK_SEND with NudgeBackSendData cells through the shared legacy compat
 * base.
 */
public final class NudgeBackSendLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<NudgeBackSendData> {
    public NudgeBackSendLegacyCompatViewHolder() {
        super(MessageType2.NUDGE_BACK_SEND);
    }
}
