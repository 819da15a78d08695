/*
 * Runs tasks on the main thread, directly when already there and otherwise by posting them to a
 * Handler on the main looper.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class MainThreadExecutor implements Executor {
    private Handler handler = new Handler(Looper.getMainLooper());

    public static MainThreadExecutor getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public void execute(Runnable runnable) {
        // On the main thread the task completes before execute returns; on other threads it runs
        // later.
        if (isMainThread()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    private boolean isMainThread() {
        return Thread.currentThread() == handler.getLooper().getThread();
    }


    private static class SingletonHolder {
        private static final MainThreadExecutor INSTANCE = new MainThreadExecutor();
    }
}
