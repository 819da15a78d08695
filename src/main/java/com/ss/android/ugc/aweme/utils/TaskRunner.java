package com.ss.android.ugc.aweme.utils;

import app.ext.MainThreadKt;

/** Runs work on the main thread, after what is running now. */
public final class TaskRunner {
    private TaskRunner() {
    }

    public static void post(Runnable work) {
        MainThreadKt.getMainHandler().post(work);
    }
}
