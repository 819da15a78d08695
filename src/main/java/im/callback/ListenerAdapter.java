/*
 * Abstract Listener base whose onItem does nothing; subclasses supply onStatus and onUpdate.
 */
package im.callback;

public abstract class ListenerAdapter<T> implements Listener<T> {
    public ListenerAdapter() {
    }

    @Override
    public void onItem(T data) {
    }

    public abstract void onUpdate(T data, long cursor, boolean hasMore);
}
