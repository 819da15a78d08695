// Stand-in for the SDUI renderer's thread utilities: post runs the task on the main thread's looper.
package com.bytedance.sdui.render.tasm.utils;

import android.os.Handler;
import android.os.Looper;

public final class ThreadUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ThreadUtils() {
    }

    public static void post(Runnable task) {
        MAIN.post(task);
    }
}
