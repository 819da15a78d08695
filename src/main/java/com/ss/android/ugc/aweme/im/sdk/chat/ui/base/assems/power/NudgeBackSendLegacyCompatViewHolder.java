package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageViewType;

import celldata.NudgeBackSendData;

/**
 * Pairs MessageViewType.NUDGE_BACK_SEND with NudgeBackSendData cells through the shared legacy compat
 * base.
 */
public final class NudgeBackSendLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<NudgeBackSendData> {
    public NudgeBackSendLegacyCompatViewHolder() {
        super(MessageViewType.NUDGE_BACK_SEND);
    }
}
