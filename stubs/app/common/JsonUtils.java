// Stand-in for the APM SDK's JSON helper: release lets go of an event's JSON part (no pooling
// here, so the part is simply dropped: the result is null).
package app.common;

import org.json.JSONObject;

public final class JsonUtils {
    private JsonUtils() {
    }

    public static JSONObject release(JSONObject object) {
        return null;
    }
}
