package app.push.init;

import com.ss.android.common.lib.AppLogNewUtils;

import org.json.JSONObject;

/** Reports the push layer's events to the app's analytics. */
public final class PushEventReporter {
    private PushEventReporter() {
    }

    public static void onEvent(String event, JSONObject params) {
        AppLogNewUtils.onEventV3(event, params != null ? params : new JSONObject());
    }
}
