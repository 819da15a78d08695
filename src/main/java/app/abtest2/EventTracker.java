/*
 * Process-wide singleton that hands events, built with the fluent EventBuilder, to a single
 * replaceable listener. report reads the volatile listener once into a local, so a concurrent
 * setListener cannot clear it between the null check and the call. With no listener the event is
 * dropped, and any exception thrown while forwarding is swallowed.
 */
package app.abtest2;

import java.util.HashMap;
import java.util.Map;

public class EventTracker {
    private final static EventTracker instance = new EventTracker();
    private volatile EventListener listener;

    public static EventTracker getInstance() {
        return instance;
    }

    private EventTracker() {
    }

    public void setListener(EventListener listener) {
        this.listener = listener;
    }

    public void report(EventBuilder eventBuilder) {
        try {
            EventListener eventListener = listener;
            if (eventListener != null) {
                eventListener.onEvent(eventBuilder.eventName, eventBuilder.params);
            }
        } catch (Exception ignored) {
        }
    }

    interface EventListener {
        void onEvent(String eventName, Map<String, String> params);
    }

    public static class EventBuilder {
        private String eventName;
        private final Map<String, String> params = new HashMap<>();

        public EventBuilder setName(String eventName) {
            this.eventName = eventName;
            return this;
        }

        public EventBuilder setCost(long cost) {
            // Stores the cost as its decimal string under the key "cost", e.g. 1500 becomes
            // "1500".
            return put("cost", String.valueOf(cost));
        }

        public EventBuilder put(String key, String value) {
            // The params map is a HashMap, so a repeated key replaces the earlier value; a later
            // setCost overwrites an earlier put("cost", ...).
            this.params.put(key, value);
            return this;
        }
    }
}
