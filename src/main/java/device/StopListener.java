/*
 * Callback that BackgroundThreadHolder invokes after quitting its thread.
 */
package device;

public interface StopListener {
    void onStop();
}
