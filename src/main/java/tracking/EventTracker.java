package tracking;

import com.ss.android.common.lib.AppLogNewUtils;

import org.json.JSONObject;

/** Logs a named event that carries no parameters (the settings rows' taps). */
public final class EventTracker {
    public static final EventTracker INSTANCE = new EventTracker();

    private EventTracker() {
    }

    public final void track(String event) {
        AppLogNewUtils.onEventV3(event, new JSONObject());
    }
}
