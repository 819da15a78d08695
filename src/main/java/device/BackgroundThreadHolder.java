/*
 * Holds a shared HandlerThread and a stop listener. stopThread quits the thread, notifies the
 * listener, then clears both, so a second call does nothing.
 */
package device;

import android.os.HandlerThread;

import java.util.concurrent.atomic.AtomicInteger;

public class BackgroundThreadHolder {
    private static HandlerThread thread;
    private static StopListener listener;
    private static AtomicInteger refCount = new AtomicInteger(0);

    public BackgroundThreadHolder() {
    }

    public static void stopThread() {
        if (thread != null) {
            thread.quit();
            listener.onStop();
            thread = null;
            listener = null;
        }

    }
}
