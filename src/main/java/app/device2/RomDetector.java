/*
 * Reports whether the device looks like a Huawei, MIUI or Vivo build. Each check reads the
 * manufacturer string or a system property once, stores the answer in its own tri-state field, and
 * on later calls returns the stored answer without looking again.
 */
package app.device2;

import android.os.Build;
import android.text.TextUtils;

import app.compat.CompatHelper;

public class RomDetector {

    // Cached results: 3 = not checked yet, 1 = match, 2 = no match
    private static int cachedMiuiResult  = 3;
    private static int cachedHuaweiResult = 3;
    private static int cachedVivoResult = 3;


    public static boolean isHuawei() {
        if (cachedHuaweiResult != 3) {
            return cachedHuaweiResult == 1;
        }
        String manufacturer = Build.MANUFACTURER;
        // contains is case-sensitive, so only an upper-case HUAWEI in the manufacturer string
        // matches.
        boolean result = !TextUtils.isEmpty(manufacturer) && manufacturer.contains("HUAWEI");
        cachedHuaweiResult = result ? 1 : 2;
        return result;
    }

    public static boolean isMiui() {
        if (cachedMiuiResult != 3) {
            return cachedMiuiResult == 1;
        }

        boolean result = !TextUtils.isEmpty(
                CompatHelper.resolveConfigString("ro.miui.ui.version.name"));
        cachedMiuiResult = result ? 1 : 2;
        return result;
    }

    public static boolean isVivo() {
        if (cachedVivoResult != 3) {
            return cachedVivoResult == 1;
        }

        String vivoUi = CompatHelper.resolveConfigString("ro.vivo.os.name");
        // The property value is lowercased first, so funtouch counts in any casing.
        boolean result = !TextUtils.isEmpty(vivoUi) && vivoUi.toLowerCase().contains("funtouch");
        cachedVivoResult = result ? 1 : 2;
        return result;
    }
}
