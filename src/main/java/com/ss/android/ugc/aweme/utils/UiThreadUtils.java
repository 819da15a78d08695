package com.ss.android.ugc.aweme.utils;

import app.ext.MainThreadKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs work on the main thread: postDelayed posts it to the main looper after the delay (also when the
 * caller is on the main thread already).
 */
public final class UiThreadUtils {
    private UiThreadUtils() {
    }

    /** Runs task on the main thread: at once when called there, else posted to it. */
    public static void runOnUiThread(Runnable task) {
        MainThreadKt.runOnMainThread(() -> {
            task.run();
            return Unit.INSTANCE;
        });
    }

    public static void postDelayed(long delayMillis, Function0<Unit> task) {
        MainThreadKt.postDelayed(delayMillis, task);
    }
}
