package tracking;

import android.os.SystemClock;

import com.ss.android.common.lib.AppLogNewUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Marks a step of the IM client's start (the host bridge marks its first refresh): the step's event
 * with the time since boot it was reached at.
 */
public final class InitTracker {
    private InitTracker() {
    }

    public static void track(String event) {
        JSONObject params = new JSONObject();
        try {
            params.put("elapsed_ms", SystemClock.elapsedRealtime());
        } catch (JSONException ignored) {
            // a plain long always fits
        }
        AppLogNewUtils.onEventV3(event, params);
    }
}
