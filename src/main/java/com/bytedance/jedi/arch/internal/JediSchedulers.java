package com.bytedance.jedi.arch.internal;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/** Schedulers of the Jedi subscriptions: receivers get their values on the main thread. */
public final class JediSchedulers {
    private JediSchedulers() {
    }

    public static Scheduler defaultScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
