// Stand-in for the push SDK's service interface (the push lib is not served): the member the app calls.
package com.ss.android.ugc.awemepushapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

public interface IPushApi {
    /** A launch intent of the app: fromNotification when a push notification started it. */
    void handleIntent(boolean fromNotification, Activity activity, Intent intent, Uri data);

    /** May take over a push notification before it is built: true when the push API shows it itself. */
    boolean interceptNotification(Context context, Intent intent, NotificationCompat.Builder builder, boolean fromLocal);
}
