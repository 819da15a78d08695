package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import celldata.AiMojiEntranceData;
import app.im.visibility.MessageViewType;

/**
 * Pairs MessageViewType.AI_MOJI_ENTRANCE with AiMojiEntranceData cells through the shared legacy
 * compat base.
 */
public final class SelviRioEntranceLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<AiMojiEntranceData> {
    public SelviRioEntranceLegacyCompatViewHolder() {
        super(MessageViewType.AI_MOJI_ENTRANCE);
    }
}
