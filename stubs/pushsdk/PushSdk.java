// Stand-in for the push SDK's entry (pushsdk.PushSdk): keeps the last settings it is handed; no
// push channel is set up.
package pushsdk;

import android.content.Context;

import org.json.JSONObject;

public final class PushSdk {
    private static final PushSdk DEFAULT = new PushSdk();
    private JSONObject settings;

    public static PushSdk getDefault() {
        return DEFAULT;
    }

    public synchronized void updateSettings(Context context, JSONObject settings) {
        this.settings = settings;
    }

    public synchronized JSONObject getSettings() {
        return settings;
    }
}
