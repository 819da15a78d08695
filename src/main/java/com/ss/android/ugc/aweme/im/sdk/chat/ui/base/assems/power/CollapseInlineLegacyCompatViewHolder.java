package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageType2;

import celldata.CollapseInlineData;

/**
 * Pairs MessageType2.COLLAPSE_INLINE with CollapseInlineData cells through the shared legacy
 * compat base.
 */
public final class CollapseInlineLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<CollapseInlineData> {
    public CollapseInlineLegacyCompatViewHolder() {
        super(MessageType2.COLLAPSE_INLINE);
    }
}
