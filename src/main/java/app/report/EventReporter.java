package app.report;

import com.ss.android.common.lib.AppLogNewUtils;

import org.json.JSONObject;

/** Reports an event with its params to the app's analytics (app log v3). */
public final class EventReporter {
    private EventReporter() {
    }

    public static void report(String eventName, JSONObject params) {
        AppLogNewUtils.onEventV3(eventName, params);
    }
}
