/*
 * Callbacks for a chat view's visibility, refresh, clearing, selection, dismissal and lifecycle
 * events.
 */
package app.messaging2;

public interface ChatViewCallbacks {
    void onShow();

    void onHide();

    void onRefresh();

    void onClear();

    void onSelect();

    void onDismiss();

    void onStart();

    void onStop();

    void onResume();

    void onPause();
}
