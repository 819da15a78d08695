package com.bytedance.snail.profile.impl.platform.util;

import android.os.Looper;

import kotlin.Unit;

import bolts.Task;

public final class MainThreadUtils {
    public static final void runOnMainThread(kotlin.jvm.functions.Function0<Unit> logic) {
        // On the main thread logic runs inline before returning; otherwise it is passed to Task.call
        // with Task.UI_THREAD_EXECUTOR.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            logic.invoke();
        } else {
            Task.call(() -> runOnMainThread$lambda$0(logic), Task.UI_THREAD_EXECUTOR);
        }
    }

    private static final Unit runOnMainThread$lambda$0(kotlin.jvm.functions.Function0 logic) {
        logic.invoke();
        return Unit.INSTANCE;
    }
}
