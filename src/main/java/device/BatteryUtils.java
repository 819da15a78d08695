/*
 * Reads a battery current value from the system BatteryManager and normalizes its sign and scale
 * per vendor, returning -1 when the context, the manager or the raw reading is unusable.
 */
package device;

import android.content.Context;
import android.content.IntentFilter;
import android.os.BatteryManager;

public class BatteryUtils {
    private static BatteryManager batteryManager;
    private static IntentFilter batteryFilter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
    public static final int BATTERY_UNKNOWN = 0;

    private static BatteryManager getBatteryManager(Context context) {
        // Double-checked lazy initialization caches the manager from the first context passed;
        // contexts passed later are ignored.
        if (batteryManager == null) {
            synchronized (BatteryUtils.class) {
                if (batteryManager == null) {
                    batteryManager = (BatteryManager)context.getSystemService("batterymanager");
                }
            }
        }
        return batteryManager;
    }

    public static float getBatteryCurrent(Context context) {
        if (context == null) {
            return -1.0F;
        } else {
            BatteryManager bm = getBatteryManager(context);
            if (bm == null) {
                return -1.0F;
            } else {
                float current = (float)bm.getLongProperty(2);
                if (current >= -1.0E7F && current <= 1.0E7F) {
                    // Vendors report the current with different signs and units
                    if (!VendorChecks.isHisilicon() && !VendorChecks.isSamsung()) {
                        if (VendorChecks.isOppo()) {
                            // Oppo scales only values above 10000, so 250000 gives 250 while 800
                            // stays 800.
                            return current > 10000.0F ? current / 1000.0F : current;
                        } else {
                            // All other vendors always divide by 1000, so 250000 gives 250.
                            return current / 1000.0F;
                        }
                    } else {
                        // The sign is flipped and only values below -10000 are scaled, so -250000
                        // gives 250 and -800 gives 800.
                        return -(current < -10000.0F ? current / 1000.0F : current);
                    }
                } else {
                    return -1.0F;
                }
            }
        }
    }
}
