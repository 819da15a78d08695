package app.monitor;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/** Whether the app runs as a debuggable build, which turns on the start-up timing logs. */
public final class DebugSwitch {
    private DebugSwitch() {
    }

    public static boolean isEnabled(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
