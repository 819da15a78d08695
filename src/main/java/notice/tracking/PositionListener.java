/*
 * Listener told the previous and current values when a count changes.
 */
package notice.tracking;

public interface PositionListener {
    void onCountChanged(int previousCount, int currentCount);
}
