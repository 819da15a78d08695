package report;

import com.ss.android.common.lib.AppLogNewUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports a profile share to analytics: where the share started, the platform it went to, the
 * position of the share entry and when the share began.
 */
public final class ShareEventReporter {
    public static final ShareEventReporter INSTANCE = new ShareEventReporter();

    static final String EVENT = "share_profile";

    private ShareEventReporter() {
    }

    public final void logShare(String enterFrom, String platform, String position, long eventTime) {
        JSONObject params = new JSONObject();
        try {
            params.put("enter_from", enterFrom);
            params.put("platform", platform);
            params.put("position", position);
            params.put("event_time", eventTime);
        } catch (JSONException ignored) {
            // put only throws for non-finite numbers
        }
        AppLogNewUtils.onEventV3(EVENT, params);
    }
}
