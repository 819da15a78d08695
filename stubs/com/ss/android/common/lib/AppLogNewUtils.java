// Stand-in for the analytics SDK's AppLogNewUtils (event reporting host, not served by any registry):
// events go to the log instead of the analytics server.
package com.ss.android.common.lib;

import android.os.Bundle;
import android.util.Log;

public final class AppLogNewUtils {
    private AppLogNewUtils() {
    }

    /** Reports an event with its parameters. */
    public static void d(String event, Bundle params) {
        Log.d("AppLog", event + " " + params);
    }

    public static void onEventV3(String event, org.json.JSONObject params) {
        Log.d("AppLog", event + " " + params);
    }
}
