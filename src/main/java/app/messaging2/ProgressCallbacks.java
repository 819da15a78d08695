/*
 * Reports a progress percentage and the moment progress starts.
 */
package app.messaging2;

public interface ProgressCallbacks {
    void onProgress(int percent);

    void onProgressStart();
}
