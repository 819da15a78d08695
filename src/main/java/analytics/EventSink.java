/*
 * Receives named analytics events, each with string key-value parameters.
 */
package analytics;

import java.util.Map;

public interface EventSink {
    void onEvent(String eventName, Map<String, String> params);
}
