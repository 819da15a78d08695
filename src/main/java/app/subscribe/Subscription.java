package app.subscribe;

/**
 * Handle of one state subscription; dispose() ends the delivery.
 */
public interface Subscription {
    void dispose();

    boolean isDisposed();
}
