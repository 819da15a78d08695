package com.ss.android.ugc.aweme.utils;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs work on the main thread: postDelayed posts it to the main looper after the delay (also when the
 * caller is on the main thread already).
 */
public final class UiThreadUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private UiThreadUtils() {
    }

    public static void postDelayed(long delayMillis, Function0<Unit> task) {
        MAIN.postDelayed(task::invoke, delayMillis);
    }
}
