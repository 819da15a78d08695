package bridge;

import java.util.Map;

/**
 * What a bridge method declares: its name (what a page calls it by), who may call it, the callback a
 * call answers through, and the listener an event a page subscribed to reaches.
 */
public interface BridgeDefinition {

    /** The name a page calls the method by (for example "x.showToast"). */
    String getName();

    /** Who may call the method: the app's own pages unless the method says otherwise. */
    default AccessLevel getPermission() {
        return AccessLevel.PRIVATE;
    }

    /** The class of the method's param model (its param names), or null when it declares none. */
    default Class<?> getParamsType() {
        return null;
    }

    /** The class of the method's result model (its result names), or null when it declares none. */
    default Class<?> getResultType() {
        return null;
    }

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
