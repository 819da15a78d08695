package com.ss.android.ugc.aweme.utils;

import android.os.Handler;
import android.os.Looper;

/** Runs work on the main thread, after what is running now. */
public final class TaskRunner {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private TaskRunner() {
    }

    public static void post(Runnable work) {
        MAIN.post(work);
    }
}
