// Stand-in for the one-tap login SDK's device helper: which of the provider's apps that can sign
// a user in is installed here (none under Robolectric, so login goes through the provider's web
// page), and its version.
package device;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import app.meta.AppContext;

public final class DeviceInfoHelper {
    public static final DeviceInfoHelper INSTANCE = new DeviceInfoHelper();

    /** The provider's apps (package name) and the auth app id each reports. */
    private static final Map<String, Integer> AUTH_APP_IDS;

    static {
        Map<String, Integer> ids = new LinkedHashMap<>();
        ids.put("com.onetap.example.app", 1233);
        ids.put("web", 0);
        AUTH_APP_IDS = Collections.unmodifiableMap(ids);
    }

    private DeviceInfoHelper() {
    }

    public Map<String, Integer> getAuthAppIds() {
        return AUTH_APP_IDS;
    }

    /** The apps whose version goes into the auth events. */
    public Set<String> getVersionReportingApps() {
        return Collections.singleton("com.onetap.example.app");
    }

    /** The first provider app installed here, or null when there is none. */
    public String getAuthAppName(Context context) {
        for (String name : AUTH_APP_IDS.keySet()) {
            if (getAppVersion(context, name) != null) {
                return name;
            }
        }
        return null;
    }

    /** The installed version of the app, or null when it is not installed. */
    public String getAppVersion(Context context, String packageName) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** Whether the installed provider app can open its login screen directly (any installed one can). */
    public boolean supportsDirectLogin(Context context, String packageName) {
        return getAppVersion(context, packageName) != null;
    }

    /** The provider app that would sign in for the app with this key, or null when none is installed. */
    public String getDeviceInfo(String appKey) {
        return getAuthAppName(AppContext.getContext());
    }
}
