/*
 * Keeps the most recent values, evicting the oldest before appending when the list has reached
 * maxCount.
 */
package app.util.history;

import java.util.LinkedList;

public class BoundedHistory<T> {
    private LinkedList<T> list = new LinkedList<>();
    private int maxCount;

    public BoundedHistory(int maxCount) {
        this.maxCount = maxCount;
    }

    public void add(T t) {
        // Example: with maxCount 3 and [a, b, c], add(d) yields [b, c, d]. The isEmpty check means
        // that with a maxCount of 0 or below the list still grows to one element and stays at that
        // size.
        if (!this.list.isEmpty() && this.list.size() >= this.maxCount) {
            this.list.removeFirst();
        }
        this.list.addLast(t);
    }

    /**
     * Returns the live backing list, so changes made through it bypass the size bound.
     */
    public LinkedList<T> getList() {
        return this.list;
    }
}
