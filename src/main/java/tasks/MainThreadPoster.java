package tasks;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

/** Runs work later on a given thread; MAIN is the main thread. */
public final class MainThreadPoster {
    public static final int MAIN = 0;

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private MainThreadPoster() {
    }

    /** Queues task on the target thread (MAIN); its result is dropped. */
    public static void post(Function0<?> task, int target) {
        MAIN_HANDLER.post(task::invoke);
    }
}
