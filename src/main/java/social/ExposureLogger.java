/*
 * Sends a social_page_exposure event whose params hold the page type and either a platform or a
 * scene value under its own key.
 */
package social;

import com.ss.android.common.lib.AppLogNewUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Exposure events of the friend-finding pages, keyed by platform (consent type) or by scene.
 */
public final class ExposureLogger {
    public static final ExposureLogger INSTANCE = new ExposureLogger();

    private ExposureLogger() {
    }

    public void logPlatformExposure(int platform, int pageType) {
        log("platform", platform, pageType);
    }

    public void logSceneExposure(int scene, int pageType) {
        log("scene", scene, pageType);
    }

    private static void log(String key, int value, int pageType) {
        JSONObject params = new JSONObject();
        // The keys are non-null literals and the values are ints, so put has no reason to throw;
        // the event is sent either way.
        try {
            params.put(key, value);
            params.put("page_type", pageType);
        } catch (JSONException ignored) {
        }
        AppLogNewUtils.onEventV3("social_page_exposure", params);
    }
}
