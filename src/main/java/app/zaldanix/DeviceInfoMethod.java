/*
 * Answers a bridge call with a snapshot of app, device, screen and network information. invoke
 * fails at once without a host context dependency; otherwise it fills SystemInfoParams from that
 * dependency, Build and the screen and network helpers, adds an install id found in the log
 * dependency's common parameters and hands the result to the callback's success path. Both
 * dependencies are looked up first through this method's own HostDependHolder and then through the
 * shared instance. Screen sizes and insets are converted to dp and picked by orientation.
 */
package app.zaldanix;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.Window;

import com.bytedance.ies.xbridge.base.runtime.depend.IHostContextDepend;
import com.bytedance.ies.xbridge.base.runtime.depend.IHostLogDepend;
import com.bytedance.ies.xbridge.model.params.XBridgeParams;

import java.util.HashMap;

import app.bridge4.AbstractAppInfoMethod;
import app.di.ServiceLocator;
import app.util3.NetworkUtils;

import bridge.SystemInfoParams;
import bridge.BridgeType;
import hostdepend.HostDependHolder;

import kotlin.jvm.internal.Intrinsics;

import app.util3.UiUtils;

public final class DeviceInfoMethod extends AbstractAppInfoMethod {
    /**
     * Reads the platform status_bar_height dimension in pixels; if the resource is missing its
     * identifier is 0 and getDimensionPixelSize throws Resources.NotFoundException.
     */
    private final int getStatusBarHeight(Context context) {
        int identifier = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelSize(identifier);
    }

    // Converts a pixel value into density-independent pixels, rounded
    private final int pxToDp(double px, Context context) {
        Resources resources = context.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "context.resources");
        // Adding 0.5 before the int cast rounds non-negative values to nearest: 63 px at density 2
        // gives 31.5 + 0.5 = 32.
        return (int) (px / resources.getDisplayMetrics().density + 0.5f);
    }

    /**
     * Prefers the holder attached to this method; if it is absent or has no context dependency,
     * falls back to the shared HostDependHolder instance, and returns null when neither has one.
     */
    private final IHostContextDepend getHostContextDepend() {
        IHostContextDepend contextDepend;
        HostDependHolder hostDependHolder = getDepend(HostDependHolder.class);
        IHostContextDepend defaultContextDepend = null;
        if (hostDependHolder != null) {
            contextDepend = hostDependHolder.getContextDepend();
        } else {
            contextDepend = null;
        }
        if (contextDepend != null) {
            return contextDepend;
        }
        HostDependHolder holder = HostDependHolder.Companion.getInstance();
        if (holder != null) {
            defaultContextDepend = holder.getContextDepend();
        }
        return defaultContextDepend;
    }

    /**
     * Same two-step lookup as getHostContextDepend, for the log dependency.
     */
    private final IHostLogDepend getHostLogDepend() {
        IHostLogDepend logDepend;
        HostDependHolder hostDependHolder = getDepend(HostDependHolder.class);
        IHostLogDepend defaultLogDepend = null;
        if (hostDependHolder != null) {
            logDepend = hostDependHolder.getLogDepend();
        } else {
            logDepend = null;
        }
        if (logDepend != null) {
            return logDepend;
        }
        HostDependHolder holder = HostDependHolder.Companion.getInstance();
        if (holder != null) {
            defaultLogDepend = holder.getLogDepend();
        }
        return defaultLogDepend;
    }

    private final boolean is32BitOnly() {
        // True when Build lists no 64-bit ABI, so the device reports only 32-bit support.
        if (Build.SUPPORTED_64_BIT_ABIS.length == 0) {
            return true;
        }
        return false;
    }

    @Override
    public void invoke(XBridgeParams dalneLioParams, AbstractAppInfoMethod.Callback2 callback, BridgeType bridgeType) {
        String resolvedInstallID;
        Intrinsics.checkParameterIsNotNull(dalneLioParams, "params");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        Intrinsics.checkParameterIsNotNull(bridgeType, "type");
        String fallback = "";
        // Fails with code 0 before anything is filled; the lookup is repeated below with the same
        // fallback order.
        if (getHostContextDepend() == null) {
            callback.onFailure(0, "hostContextDepend depend is null");
            return;
        }
        SystemInfoParams systemInfoParams = new SystemInfoParams();
        IHostContextDepend hostContextDepend = getHostContextDepend();
        if (hostContextDepend != null) {
            Context applicationContext = hostContextDepend.getApplicationContext();
            // The context from the service locator may be null; when present it is preferred for
            // screen sizes, and only an Activity yields a safe area, otherwise the safe area is
            // null.
            ServiceLocator serviceLocator = getServiceLocator();
            Context context = null;
            if (serviceLocator != null) {
                context = serviceLocator.get(Context.class);
            }
            systemInfoParams.setAppID(String.valueOf(hostContextDepend.getAppId()));
            systemInfoParams.setAppName(hostContextDepend.getAppName());
            systemInfoParams.setAppID(String.valueOf(hostContextDepend.getAppId()));
            systemInfoParams.setAppName(hostContextDepend.getAppName());
            systemInfoParams.setAppVersion(hostContextDepend.getVersionName());
            systemInfoParams.setChannel(hostContextDepend.getChannel());
            systemInfoParams.setLanguage(hostContextDepend.getLanguage());
            systemInfoParams.setFullLanguage(hostContextDepend.getFullLanguage());
            systemInfoParams.setDeviceID(hostContextDepend.getDeviceId());
            // Network type is the lower-case label from getNetworkType, while net type below is
            // the raw enum name.
            systemInfoParams.setNetworkType(getNetworkType(applicationContext));
            systemInfoParams.setScreenOrientation(getOrientationName(applicationContext));
            systemInfoParams.setUpdateVersionCode(hostContextDepend.getUpdateVersion());
            systemInfoParams.setScreenWidth(getScreenWidth(context, applicationContext));
            systemInfoParams.setScreenHeight(getScreenHeight(context, applicationContext));
            systemInfoParams.setSafeArea(getSafeAreaInsets(context instanceof Activity ? (Activity) context : null, applicationContext));
            systemInfoParams.setTeenMode(hostContextDepend.isTeenMode());
            systemInfoParams.setAppTheme(hostContextDepend.getSkinName());
            systemInfoParams.setOsVersion(Build.VERSION.RELEASE);
            systemInfoParams.setDevicePlatform("android");
            systemInfoParams.setDeviceModel(Build.MODEL);
            systemInfoParams.setNetType(NetworkUtils.getNetworkType(hostContextDepend.getApplicationContext()).name());
            // Status bar height is read in pixels and stored in dp.
            systemInfoParams.setStatusBarHeight(pxToDp((double) getStatusBarHeight(hostContextDepend.getApplicationContext()), hostContextDepend.getApplicationContext()));
            String currentTelcomCarrier = hostContextDepend.getCurrentTelcomCarrier();
            // A missing carrier is sent as an empty string.
            if (currentTelcomCarrier == null) {
                currentTelcomCarrier = "";
            }
            systemInfoParams.setCarrier(currentTelcomCarrier);
        }
        IHostLogDepend hostLogDepend = getHostLogDepend();
        if (hostLogDepend != null) {
            HashMap<String, String> commonParams = new HashMap<>();
            hostLogDepend.putCommonParams(commonParams, true);
            // Only an iid key in the common parameters sets the install id; other keys are
            // ignored.
            if (commonParams.containsKey("iid")) {
                systemInfoParams.setInstallID(commonParams.get("iid"));
            }
        }
        String installID = systemInfoParams.getInstallID();
        // Null, whether unset or an iid mapped to null, becomes the empty string, so the reply
        // never carries a null install id.
        if (installID != null) {
            resolvedInstallID = installID;
        } else {
            resolvedInstallID = fallback;
        }
        systemInfoParams.setInstallID(resolvedInstallID);
        systemInfoParams.setIs32Bit(is32BitOnly());
        // Kotlin default-argument helper: mask 2 marks the argument passed as null as omitted, so
        // its declared default is used.
        AbstractAppInfoMethod.Callback2.DefaultImpls.onSuccess(callback, systemInfoParams, null, 2, null);
    }

    /**
     * Returns null without an Activity. Orientation 2 is landscape; there the status bar height
     * and bottom gap fill the last two SafeArea slots, in portrait the first two, with the others
     * 0.
     */
    private final SystemInfoParams.SafeArea getSafeAreaInsets(Activity activity, Context context) {
        if (activity != null) {
            Resources resources = activity.getResources();
            Intrinsics.checkExpressionValueIsNotNull(resources, "act.resources");
            boolean landscape = resources.getConfiguration().orientation == 2;
            int statusBarHeight = pxToDp((double) getStatusBarHeight(context), context);
            Rect rect = new Rect();
            Window window = activity.getWindow();
            Intrinsics.checkExpressionValueIsNotNull(window, "act.window");
            window.getDecorView().getWindowVisibleDisplayFrame(rect);
            Window window2 = activity.getWindow();
            Intrinsics.checkExpressionValueIsNotNull(window2, "act.window");
            View decorView = window2.getDecorView();
            Intrinsics.checkExpressionValueIsNotNull(decorView, "act.window.decorView");
            int decorHeight = pxToDp((double) decorView.getHeight(), activity);
            int visibleTop = pxToDp((double) rect.top, context);
            int visibleBottom = pxToDp((double) rect.bottom, context);
            // Without a laid-out decor view the visible frame does not include the status bar
            if (decorHeight == 0 && visibleTop == 0) {
                // Example: with decor height and visible top both 0 dp and visible bottom 756 dp,
                // a 24 dp status bar raises it to 780.
                visibleBottom += statusBarHeight;
            }
            // Bottom gap is screen height minus visible bottom, clamped at 0: a 780 dp screen with
            // visible bottom 732 dp gives 48; a visible bottom past the screen gives 0.
            int max = Math.max(getScreenHeight(activity, context) - visibleBottom, 0);
            if (landscape) {
                return new SystemInfoParams.SafeArea(0, 0, Integer.valueOf(statusBarHeight), Integer.valueOf(max));
            }
            return new SystemInfoParams.SafeArea(Integer.valueOf(statusBarHeight), Integer.valueOf(max), 0, 0);
        }
        return null;
    }

    private final String getNetworkType(Context context) {
        NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType(context);
        if (networkType != null) {
            // 3G variants and Wi-Fi bands collapse to one label each; a null type or any unlisted
            // value falls through to unknown.
            switch (networkType) {
                case NONE:
                    return "none";
                case MOBILE_4G:
                    return "4g";
                case MOBILE_3G:
                case MOBILE_3G_H:
                case MOBILE_3G_HP:
                    return "3g";
                case MOBILE_2G:
                    return "2g";
                case WIFI:
                case WIFI_24GHZ:
                case WIFI_5GHZ:
                    return "wifi";
                case MOBILE_5G:
                    return "5g";
                case MOBILE:
                    return "mobile";
                default:
                    break;
            }
        }
        return "unknown";
    }

    private final String getOrientationName(Context context) {
        Resources resources = context.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "context.resources");
        // Configuration orientation 1 is portrait; any other value, including 0 for undefined, is
        // reported as landscape.
        return resources.getConfiguration().orientation == 1 ? "portrait" : "landscape";
    }

    /**
     * Height in dp, taken from the located context or else the fallback. Portrait returns the
     * longer side and landscape the shorter, whichever side UiUtils.getScreenWidth reports. Example:
     * 1080x2340 px at density 3 gives 360x780 dp, so 780 in portrait and 360 in landscape.
     */
    private final int getScreenHeight(Context context, Context fallbackContext) {
        Context resContext;
        if (context != null) {
            resContext = context;
        } else {
            resContext = fallbackContext;
        }
        Resources resources = resContext.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "resContext.resources");
        boolean landscape = false;
        // Only orientation 2 counts as landscape here, so an undefined orientation takes the
        // portrait branch.
        if (resources.getConfiguration().orientation == 2) {
            landscape = true;
        }
        int width = UiUtils.getScreenWidth(resContext);
        int height = UiUtils.getScreenHeight(resContext);
        int widthDp = pxToDp((double) width, resContext);
        int heightDp = pxToDp((double) height, resContext);
        if (landscape) {
            return Math.min(widthDp, heightDp);
        }
        return Math.max(widthDp, heightDp);
    }

    /**
     * Mirror of getScreenHeight: landscape returns the longer side and portrait the shorter.
     * Example: 1440x3120 px at density 3.5 gives 411.4 and 891.4, rounded to 411x891 dp, so 411 in
     * portrait and 891 in landscape.
     */
    private final int getScreenWidth(Context context, Context fallbackContext) {
        Context resContext;
        if (context != null) {
            resContext = context;
        } else {
            resContext = fallbackContext;
        }
        Resources resources = resContext.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "resContext.resources");
        boolean landscape = false;
        if (resources.getConfiguration().orientation == 2) {
            landscape = true;
        }
        int width = UiUtils.getScreenWidth(resContext);
        int height = UiUtils.getScreenHeight(resContext);
        int widthDp = pxToDp((double) width, resContext);
        int heightDp = pxToDp((double) height, resContext);
        if (landscape) {
            return Math.max(widthDp, heightDp);
        }
        return Math.min(widthDp, heightDp);
    }
}
