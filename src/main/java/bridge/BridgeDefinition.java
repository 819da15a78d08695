package bridge;

import java.util.Map;

/**
 * What a bridge method declares: its name (what a page calls it by), who may call it, the callback a
 * call answers through, and the listener an event a page subscribed to reaches.
 */
public interface BridgeDefinition {

    /** The name a page calls the method by (for example "x.showToast"). */
    String getName();

    /** Who may call a method: any page, trusted pages, the app's own pages, or secure pages only. */
    enum AccessLevel {
        PUBLIC, PROTECT, PRIVATE, SECURE
    }

    /** Answers a bridge call with its result data (code, message and data fields). */
    interface BridgeCallback {
        void invoke(Map<String, Object> result);
    }

    /** Receives the events a page subscribed to, with their params. */
    interface EventListener {
        void onEvent(String eventName, BridgeParams params);
    }
}
