package device;

import android.content.pm.ApplicationInfo;

import app.meta.AppContext;

/** Build switches read at run time: whether the app is a debuggable build, and what that turns on. */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    /** True for a debuggable build of the app. */
    public static boolean isDebug() {
        return (AppContext.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isDebugEnabled() {
        return isDebug();
    }

    public static boolean isDebuggable() {
        return isDebug();
    }

    /** Whether release logging is blocked on this device: never. */
    public static boolean isBlocked() {
        return false;
    }

    /** Whether network requests of the effect loader go through the channel-query interceptor: always. */
    public static boolean isInterceptorEnabled() {
        return true;
    }
}
