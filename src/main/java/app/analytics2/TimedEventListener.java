/*
 * Receives events with a timestamp, completed events with a timestamp, and session ends given as a
 * timestamp and a session ID.
 */
package app.analytics2;

import org.json.JSONObject;

public interface TimedEventListener {
    void onEventWithTime(long eventTimestamp, String event, JSONObject jsonObject);

    void onEventCompleted(long eventTimestamp, String eventName, JSONObject jsonObject);

    void onEndSession(long timestamp, String sessionId);
}
