package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power;

import app.im.visibility.MessageType2;

import celldata.DateSeparatorData;

/**
 * Pairs MessageType2.DATE_SEPARATOR with DateSeparatorData cells through the shared legacy compat
 * base.
 */
public final class DateSeparatorLegacyCompatViewHolder extends IMLegacyViewHolderCompatPowerCell<DateSeparatorData> {
    public DateSeparatorLegacyCompatViewHolder() {
        super(MessageType2.DATE_SEPARATOR);
    }
}
