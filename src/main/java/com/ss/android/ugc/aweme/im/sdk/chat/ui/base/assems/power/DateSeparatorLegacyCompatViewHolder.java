package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageViewType;

import celldata.DateSeparatorData;

/**
 * Pairs MessageViewType.DATE_SEPARATOR with DateSeparatorData cells through the shared legacy compat
 * base.
 */
public final class DateSeparatorLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<DateSeparatorData> {
    public DateSeparatorLegacyCompatViewHolder() {
        super(MessageViewType.DATE_SEPARATOR);
    }
}
