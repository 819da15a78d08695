/*
 * Sends the notification builder's debug and error messages to Android's log under one shared tag.
 */
package push.notification;

import android.util.Log;

/** The notification builder's log. */
public final class NotificationLog {
    private static final String TAG = "PushNotification";

    private NotificationLog() {
    }

    public static void logDebug(String msg) {
        Log.d(TAG, msg);
    }

    public static void logError(String msg) {
        Log.e(TAG, msg);
    }
}
