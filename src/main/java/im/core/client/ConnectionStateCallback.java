/*
 * Receives connection status changes; the retry, start and stop hooks do nothing unless
 * overridden.
 */
package im.core.client;

public abstract class ConnectionStateCallback {
    public abstract void onStatusChanged(int status);

    public void onRetry(int currentRetry) {
    }

    public void onStart() {
    }

    public void onStop() {
    }
}
