// Stand-in for the APM SDK's settings: the application it runs in and whether that is a debug
// (debuggable) build.
package app.common;

import android.app.ActivityThread;
import android.app.Application;
import android.content.pm.ApplicationInfo;

public final class TraceSettings {
    private TraceSettings() {
    }

    public static Application getApplication() {
        return ActivityThread.currentApplication();
    }

    public static boolean isDebug() {
        Application app = getApplication();
        return app != null && (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
