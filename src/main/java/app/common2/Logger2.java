/*
 * Logging contract with level methods that take a tag and message, and methods for stats,
 * durations, tags, metrics and errors, keyed by strings or carrying JSON. LoggerDefaults holds
 * static helpers that send logEvent and logDurationEvent through the given instance's logStats.
 */
package app.common2;

import java.util.Map;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public interface Logger2 {
    void logDebug(String tag, String msg);
    void logException(String tag, String msg, Throwable throwable);
    void logInfo(String tag, String msg);


    public static final class LoggerDefaults {
        /**
         * Only the event name is checked for null; the JSON object goes to logStats unchecked.
         */
        public static final void logEvent(Logger2 instance, String event, JSONObject object) {
            Intrinsics.checkNotNullParameter(event, "event");
            instance.logStats(event, object);
        }

        // The duration is not forwarded by default; only the event is logged.
        public static final void logDurationEvent(Logger2 instance, String event, JSONObject object, float durationMs) {
            Intrinsics.checkNotNullParameter(event, "event");
            instance.logStats(event, object);
        }
    }

    void logDuration(String key, JSONObject value, float durationMs);
    void logStats(String key, JSONObject value);
    void logTags(String key, Map<String, String> tags);
    void logThrowable(String key, Throwable throwable);
    void logVerbose(String tag, String msg);
    void monitorDuration(String key, JSONObject value, JSONObject baseEvent);
    void logEvent(String key, JSONObject value);
    void reportJson(JSONObject data);
    void logMetric(String key, String value);
    void reportError(Throwable throwable);
    void reportThrowable(Throwable throwable);

}
