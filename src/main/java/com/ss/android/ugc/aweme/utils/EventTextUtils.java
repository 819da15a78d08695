package com.ss.android.ugc.aweme.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

/** Binds an event organizer's verification to its name view: a verified organizer's view describes why. */
public final class EventTextUtils {
    private EventTextUtils() {
    }

    public static void bind(Context context, String verifyReason, String enterprise, TextView nameView) {
        String reason = !TextUtils.isEmpty(verifyReason) ? verifyReason : enterprise;
        CharSequence name = nameView.getText();
        nameView.setContentDescription(TextUtils.isEmpty(reason) ? name : name + ", " + reason);
    }
}
