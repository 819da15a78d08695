/*
 * Creates one process-wide Handler on the main looper and a HandlerScheduler built on it when the
 * class is first loaded. It also offers the main-thread check that HandlerScheduler uses to choose
 * between running a task inline and posting it.
 */
package schedule;

import android.os.Handler;
import android.os.Looper;

import handler.MainHandler;

import kotlin.jvm.internal.Intrinsics;

public final class MainScheduler {

    private static Handler mainHandler;

    public static final Handler getMainHandler() {
        return MAIN_HANDLER;
    }

    private static final Handler MAIN_HANDLER;

    public static final HandlerScheduler getMainScheduler() {
        return MAIN_SCHEDULER;
    }

    private static final HandlerScheduler MAIN_SCHEDULER;

    static {
        Handler handler = mainHandler;
        if (handler == null) {
            Looper looper = Looper.getMainLooper();
            Intrinsics.checkNotNullExpressionValue(looper, "getMainLooper()");
            handler = new MainHandler(looper);
        }
        MAIN_HANDLER = handler;
        // Built with async false, so messages from its workers stay synchronous.
        MAIN_SCHEDULER = new HandlerScheduler(MAIN_HANDLER, false);
    }

    public static final boolean isMainThread() {
        // Compares the calling thread with the main looper's thread.
        return Thread.currentThread() == Looper.getMainLooper().getThread();
    }
}
