// Stand-in for the crash SDK's upload URL builder: the crash backend's URL for a crash kind. No crash backend is
// reachable here, so there is no URL (null).
package upload;

import com.bytedance.crash.CrashType;

import org.json.JSONObject;

public final class UrlBuilder {
    private UrlBuilder() {
    }

    public static String buildUrl(CrashType crashType, JSONObject header) {
        return null;
    }
}
