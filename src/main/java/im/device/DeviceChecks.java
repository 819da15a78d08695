package im.device;

import android.app.ActivityManager;
import android.content.Context;

import im.util.AppContextHolder;

/** What kind of device the app runs on. */
public final class DeviceChecks {
    private DeviceChecks() {
    }

    /** A low-memory device, as the system reports it (ActivityManager.isLowRamDevice). */
    public static boolean isLowEndDevice() {
        ActivityManager manager = (ActivityManager) AppContextHolder.INSTANCE.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        return manager != null && manager.isLowRamDevice();
    }
}
