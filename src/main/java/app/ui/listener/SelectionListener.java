/*
 * Callbacks for a selection being made at an index or being cleared.
 */
package app.ui.listener;

public interface SelectionListener {
    void onCleared();
    void onSelected(int i);
}
