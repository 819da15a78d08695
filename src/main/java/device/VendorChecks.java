/*
 * Detects the device vendor from Build.BRAND or Build.HARDWARE and caches each answer in a static
 * int. The value 3 means not yet checked, 1 means a match and 2 means no match, so later calls
 * skip the string checks. The checks are case-insensitive substring tests, and an empty string
 * always counts as no match.
 */
package device;

import android.os.Build;
import android.text.TextUtils;

public class VendorChecks {
    private static int oppoState = 3;
    private static int hisiliconState = 3;
    private static int samsungState = 3;

    public static boolean isOppo() {
        if (oppoState != 3) {
            return oppoState == 1;
        } else {
            String brand = Build.BRAND;
            oppoState = !TextUtils.isEmpty(brand) && brand.toLowerCase().contains("oppo") ? 1 : 2;
            return oppoState == 1;
        }
    }

    public static boolean isHisilicon() {
        if (hisiliconState != 3) {
            return hisiliconState == 1;
        } else {
            String hardware = Build.HARDWARE;
            // Any hardware string containing "hi" or "kirin" counts, so both "kirin970" and
            // "hi3660" match.
            hisiliconState = !TextUtils.isEmpty(hardware) && (hardware.toLowerCase().contains("hi") || hardware.toLowerCase().contains("kirin")) ? 1 : 2;
            return hisiliconState == 1;
        }
    }

    public static boolean isSamsung() {
        if (samsungState != 3) {
            return samsungState == 1;
        } else {
            String brand = Build.BRAND;
            int state = !TextUtils.isEmpty(brand) && brand.toLowerCase().contains("samsung") ? 1 : 2;
            samsungState = state;
            return samsungState == 1;
        }
    }
}
