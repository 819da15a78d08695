/*
 * Runs function objects on the main thread through one shared Handler. They run right away when
 * the caller is already on that thread; otherwise they are queued, optionally after a delay.
 */
package app.ext;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.Objects;


public final class MainThreadKt {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static final Handler getMainHandler() {
        return mainHandler;
    }

    // Runs immediately when already on the main thread, otherwise posts to it.
    public static final void runOnMainThread(Function0<Unit> run) {
        // Compares thread identity with the main looper's thread; when they differ, the block runs
        // later, not before this method returns.
        if (Objects.equals(Thread.currentThread(), Looper.getMainLooper().getThread())) {
            run.invoke();
        } else {
            mainHandler.post(() -> runPosted(run));
        }
    }

    private static final void runPosted(Function0 run) {
        run.invoke();
    }

    public static final void postDelayed(long delayMillis, Function0<Unit> run) {
        // Always queued, even from the main thread; delayMillis counts from this call.
        mainHandler.postDelayed(() -> runDelayed(run), delayMillis);
    }

    private static final void runDelayed(Function0 run) {
        run.invoke();
    }
}
