package app.deviceinfo;

import android.content.Context;

/** The device type that the A/B fetch reports: "pad" for a screen at least 600dp wide at its narrowest, else "phone". */
public final class DeviceType {
    private DeviceType() {
    }

    public static String value(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600 ? "pad" : "phone";
    }
}
