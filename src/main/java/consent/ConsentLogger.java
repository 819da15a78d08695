/*
 * Each public method lays its arguments out as alternating key and value pairs and passes them to
 * log. log packs the pairs into a JSONObject and sends one V3 event through AppLogNewUtils.
 */
package consent;

import com.ss.android.common.lib.AppLogNewUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Events of the friend-finding consent page: shown, a button tapped (with the time since shown),
 * skipped and left.
 */
public final class ConsentLogger {
    public static final ConsentLogger INSTANCE = new ConsentLogger();

    private ConsentLogger() {
    }

    public void logShow(int scene, int consentType) {
        log("consent_page_show", "scene", scene, "consent_type", consentType);
    }

    public void logButtonClick(int scene, int consentType, String button, long stayTime) {
        log("consent_page_click", "scene", scene, "consent_type", consentType, "button", button, "stay_time", stayTime);
    }

    public void logSkip(int consentType, String action) {
        log("consent_page_skip", "consent_type", consentType, "action", action);
    }

    public void logExit(String platform, String method) {
        log("consent_page_exit", "platform", platform, "exit_method", method);
    }

    private static void log(String event, Object... keyValues) {
        JSONObject params = new JSONObject();
        try {
            // Pairs are read two at a time, so an odd trailing key is dropped; any key that is not
            // a String makes the cast throw.
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                params.put((String) keyValues[i], keyValues[i + 1]);
            }
        } catch (JSONException ignored) {
        }
        // If a JSONException stopped the loop, the event is still sent with only the pairs put
        // before it.
        AppLogNewUtils.onEventV3(event, params);
    }
}
