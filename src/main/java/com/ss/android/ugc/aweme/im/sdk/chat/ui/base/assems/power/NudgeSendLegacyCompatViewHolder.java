package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageType2;

import celldata.NudgeSendData;

/**
 * Pairs MessageType2.NUDGE_SEND with NudgeSendData cells through the shared legacy compat base.
 */
public final class NudgeSendLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<NudgeSendData> {
    public NudgeSendLegacyCompatViewHolder() {
        super(MessageType2.NUDGE_SEND);
    }
}
