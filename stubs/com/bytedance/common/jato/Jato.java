// Stand-in for the Jato performance SDK's boosts (an outside SDK: native CPU/GPU boosts, GC
// blocking and render-thread priority): without the native part none of them runs.
package com.bytedance.common.jato;

import android.content.Context;

public final class Jato {
    private Jato() {
    }

    public static void tryCpuBoost(long durationMs) {
    }

    public static void tryGpuBoost(long durationMs) {
    }

    public static void releaseBoost() {
    }

    public static void startBlockGc(String tag) {
    }

    public static void stopBlockGc(String tag) {
    }

    public static void boostRenderThread(Context context, int priority) {
    }
}
