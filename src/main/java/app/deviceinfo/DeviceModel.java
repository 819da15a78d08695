package app.deviceinfo;

import android.os.Build;

/** The device that the A/B fetch reports: its maker and model. */
public final class DeviceModel {
    private DeviceModel() {
    }

    public static String value() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
