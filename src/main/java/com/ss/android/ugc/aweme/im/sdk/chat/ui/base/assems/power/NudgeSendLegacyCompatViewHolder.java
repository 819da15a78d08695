package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageViewType;

import celldata.NudgeSendData;

/**
 * Pairs MessageViewType.NUDGE_SEND with NudgeSendData cells through the shared legacy compat base.
 */
public final class NudgeSendLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<NudgeSendData> {
    public NudgeSendLegacyCompatViewHolder() {
        super(MessageViewType.NUDGE_SEND);
    }
}
