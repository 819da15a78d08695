package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageViewType;

import celldata.CollapseInlineData;

/**
 * Pairs MessageViewType.COLLAPSE_INLINE with CollapseInlineData cells through the shared legacy
 * compat base.
 */
public final class CollapseInlineLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<CollapseInlineData> {
    public CollapseInlineLegacyCompatViewHolder() {
        super(MessageViewType.COLLAPSE_INLINE);
    }
}
