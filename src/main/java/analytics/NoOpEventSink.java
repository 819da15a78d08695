/*
 * An event sink that accepts every event and discards it.
 */
package analytics;

import java.util.Map;

public final class NoOpEventSink implements EventSink {
    @Override
    public void onEvent(String eventName, Map<String, String> params) {
    }
}
