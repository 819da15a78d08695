package util;

import android.os.Looper;

/**
 * Facts about the thread the caller runs on.
 */
public final class ThreadUtils {
    private static final ThreadUtils CURRENT = new ThreadUtils();

    private ThreadUtils() {
    }

    /** The calling thread, as read when a question is asked. */
    public static ThreadUtils current() {
        return CURRENT;
    }

    /** Whether the app's threads can take work: the main thread's looper is prepared. */
    public static boolean isReady() {
        return Looper.getMainLooper() != null;
    }

    public boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
