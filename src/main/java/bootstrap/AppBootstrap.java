package bootstrap;

import android.content.Context;

/**
 * First step of the application's start: keeps the base context that the application is attached
 * to, before anything else runs.
 */
public final class AppBootstrap {
    private static Context baseContext;

    private AppBootstrap() {
    }

    public static void attach(Context base) {
        baseContext = base;
    }

    /** The base context given to attach, or null before it. */
    public static Context getBaseContext() {
        return baseContext;
    }
}
