package bridge;

import java.util.Map;

/**
 * What a bridge method declares: its name (what a page calls it by), who may call it, how the page's
 * container sets it up, runs a call and lets it go, the callback a call answers through, and the
 * listener an event a page subscribed to reaches.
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

    /** The page's container sets the method up with its service locator (its instances and depends). */
    default void setup(app.di.ServiceLocator services) {
    }

    /** Runs a page's call and answers it through the callback; a method with no handler here throws. */
    default void invoke(BridgeParams params, BridgeCallback callback, BridgeType type) throws Exception {
        throw new UnsupportedOperationException(getName() + " has no handler");
    }

    /** The page went: the method lets go of what it holds. */
    default void release() {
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
