// Stand-in for the push SDK's service interface (the push lib is not served): the member the app calls.
package com.ss.android.ugc.awemepushapi;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public interface IPushApi {
    /** A launch intent of the app: fromNotification when a push notification started it. */
    void handleIntent(boolean fromNotification, Activity activity, Intent intent, Uri data);
}
