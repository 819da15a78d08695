// Stand-in for the IM SDK host's logger (app.common2.Logger2 as imdeps.ImDependencies and
// logclient.LogClientProvider hand it): logs, stats, events and errors go to the platform log.
package imdeps;

import android.util.Log;

import app.common2.Logger2;

import java.util.Map;

import org.json.JSONObject;

public final class LogcatLogger implements Logger2 {
    private static final String TAG = "ImHost";

    @Override
    public void logDebug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    @Override
    public void logException(String tag, String msg, Throwable throwable) {
        Log.e(tag, String.valueOf(msg), throwable);
    }

    @Override
    public void logInfo(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    @Override
    public void logDuration(String key, JSONObject value, float durationMs) {
        Log.i(TAG, key + " " + durationMs + "ms " + value);
    }

    @Override
    public void logStats(String key, JSONObject value) {
        Log.i(TAG, key + " " + value);
    }

    @Override
    public void logTags(String key, Map<String, String> tags) {
        Log.i(TAG, key + " " + tags);
    }

    @Override
    public void logThrowable(String key, Throwable throwable) {
        Log.e(TAG, key, throwable);
    }

    @Override
    public void logVerbose(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }

    @Override
    public void monitorDuration(String key, JSONObject value, JSONObject baseEvent) {
        Log.i(TAG, key + " " + value + " " + baseEvent);
    }

    @Override
    public void logEvent(String key, JSONObject value) {
        Log.i(TAG, key + " " + value);
    }

    @Override
    public void reportJson(JSONObject data) {
        Log.i(TAG, String.valueOf(data));
    }

    @Override
    public void logMetric(String key, String value) {
        Log.i(TAG, key + "=" + value);
    }

    @Override
    public void reportError(Throwable throwable) {
        Log.e(TAG, "error", throwable);
    }

    @Override
    public void reportThrowable(Throwable throwable) {
        Log.e(TAG, "throwable", throwable);
    }
}
