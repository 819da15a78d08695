/*
 * Callbacks for changes in a page's visibility, focus and interactive state, and for when it
 * stops.
 */
package app.analytics;

public interface PageVisibilityListener {
    void onVisibilityChanged(boolean visible);

    void onFocusChanged(boolean hasFocus);

    void onInteractive(boolean interactive);

    void onStopped();
}
