// Stand-in for the push SDK's manager (a push service host, not rebuilt): it keeps the state the
// app asks about and logs the calls; no push connection is made.
package app.unread;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

/** The push service: set up, connected, settings refreshed, app-icon badge updated. */
public final class PushManager {
    private static final String TAG = "PushManager";
    private static final PushManager INSTANCE = new PushManager();

    private boolean initialized;
    private boolean connected;
    private JSONObject redBadge;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        initialized = true;
        Log.i(TAG, "init");
    }

    public synchronized void connect(Context context) {
        connected = initialized;
        Log.i(TAG, "connect: " + connected);
    }

    public void refreshSettings(Context context) {
        Log.i(TAG, "refreshSettings");
    }

    /** Keeps the badge settings (the app-icon unread badge); no launcher badge is drawn. */
    public synchronized void updateRedBadge(Context context, JSONObject settings) {
        redBadge = settings;
        Log.i(TAG, "updateRedBadge: " + settings);
    }

    public synchronized JSONObject getRedBadge() {
        return redBadge;
    }

    /** Whether push calls may go to the push API: once set up. */
    public synchronized boolean isPushApiEnabled() {
        return initialized;
    }

    public synchronized boolean isConnected() {
        return connected;
    }
}
