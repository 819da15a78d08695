/*
 * Receives list removals by index and moves by source and target index.
 */
package ui.listener;

public interface ItemChangeListener {
    void onItemRemoved(int i);

    void onItemMoved(int fromPosition, int toPosition);
}
