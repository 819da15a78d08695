package com.bytedance.snail.profile.impl.platform.util;

import android.os.Looper;

import kotlin.Unit;

import n3.h_2;

public final class MainThreadUtils {
    public static final void runOnMainThread(kotlin.jvm.functions.Function0<Unit> logic) {
        // On the main thread logic runs inline before returning; otherwise it is passed to h_2.c
        // with h_2.k.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            logic.invoke();
        } else {
            h_2.c(() -> runOnMainThread$lambda$0(logic), h_2.k);
        }
    }

    private static final Unit runOnMainThread$lambda$0(kotlin.jvm.functions.Function0 logic) {
        logic.invoke();
        return Unit.INSTANCE;
    }
}
