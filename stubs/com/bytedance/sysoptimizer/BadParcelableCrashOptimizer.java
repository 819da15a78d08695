// Stand-in for the sysoptimizer SDK's BadParcelableCrashOptimizer (outside SDK): holds the
// application context whose class loader unparcels bundle extras; null until set.
package com.bytedance.sysoptimizer;

import android.content.Context;

public final class BadParcelableCrashOptimizer {
    private static Context context;

    private BadParcelableCrashOptimizer() {
    }

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context value) {
        context = value == null ? null : value.getApplicationContext();
    }
}
