/*
 * Records one listener for bridge events: its container id, callback, WebView and creation time,
 * which limits which queued events are replayed to it.
 */
package event.bridge;

import android.webkit.WebView;

import bridge.BridgeDefinition;

import kotlin.jvm.internal.Intrinsics;

public final class EventSubscription {

    private final String containerId;

    private final BridgeDefinition.EventListener callback;

    /**
     * Compared against event timestamps during replay, so it must use the same clock as Event
     * timestamps, milliseconds as EventBus compares them.
     */
    private final long timestamp;

    private final WebView webView;

    public EventSubscription(String containerId, long timestamp, BridgeDefinition.EventListener callback, WebView webView) {
        this.containerId = containerId;
        this.timestamp = timestamp;
        this.callback = callback;
        this.webView = webView;
    }

    public final String getContainerId() {
        return this.containerId;
    }

    public final BridgeDefinition.EventListener getCallback() {
        return this.callback;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof EventSubscription)) {
            return false;
        }
        EventSubscription eventSubscription = (EventSubscription) obj;
        // A matching non-empty container id alone makes two subscriptions equal; callback and
        // timestamp never count.
        if (Intrinsics.areEqual((Object) this.containerId, (Object) eventSubscription.containerId) && this.containerId.length() > 0) {
            return true;
        }
        // With an empty id, equality also needs the same WebView, and a non-null one.
        return Intrinsics.areEqual((Object) this.containerId, (Object) eventSubscription.containerId) && Intrinsics.areEqual(this.webView, eventSubscription.webView) && this.webView != null;
    }

    public int hashCode() {
        // Hashes only the container id, which equals always requires to match, so equal
        // subscriptions hash alike.
        return this.containerId.hashCode();
    }
}
