// Stand-in for the sysoptimizer SDK's EnterTransitionCrashOptimizer (outside SDK): holds the
// application context while the optimizer is on; null (off) until set.
package com.bytedance.sysoptimizer;

import android.content.Context;

public final class EnterTransitionCrashOptimizer {
    private static Context context;

    private EnterTransitionCrashOptimizer() {
    }

    public static Context getContext() {
        return context;
    }
}
