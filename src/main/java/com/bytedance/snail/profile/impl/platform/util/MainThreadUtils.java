package com.bytedance.snail.profile.impl.platform.util;

import android.os.Looper;

import df2.a0_2;

import n3.h_2;

public final class MainThreadUtils {
    public static final void runOnMainThread(qf2.a_2<a0_2> logic) {
        // On the main thread logic runs inline before returning; otherwise it is passed to h_2.c
        // with h_2.k.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            logic.c();
        } else {
            h_2.c(() -> runOnMainThread$lambda$0(logic), h_2.k);
        }
    }

    private static final a0_2 runOnMainThread$lambda$0(qf2.a_2 logic) {
        logic.c();
        return a0_2.a;
    }
}
