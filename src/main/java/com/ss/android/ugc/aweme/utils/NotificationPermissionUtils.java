package com.ss.android.ugc.aweme.utils;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/** Whether the system lets this app show notifications. */
public final class NotificationPermissionUtils {
    private NotificationPermissionUtils() {
    }

    public static boolean areNotificationsEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
