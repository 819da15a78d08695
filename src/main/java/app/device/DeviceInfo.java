/*
 * Static helpers that read device identity, advertising, carrier and locale values from Android
 * system APIs and return them raw to the caller. Every method except getAndroidId first calls
 * SdkInitializer.ensureInitialized. The methods share no state, and failures surface differently:
 * getAndroidId returns null on an exception, getAdIdInfo separates a missing ad-ID class from
 * other errors, and the telephony getters return whatever TelephonyManager reports.
 */
package app.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Pair;

import java.util.Locale;

import app.applog.SdkInitializer;
import app.applog.SdkLogger;

public class DeviceInfo {

    /**
     * 获取 Android ID
     *
     * @return Android ID 字符串，失败返回 null
     */
    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        try {
            // Any exception from the content resolver lookup is printed and turned into the null
            // return below.
            return Settings.Secure.getString(context.getContentResolver(), "android_id");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取广告 ID 信息
     *
     * @return Pair<String, Boolean> - first: 广告 ID, second: 是否限制广告追踪
     *         出错时返回 null；缺少相关类时返回 (null, false)
     */
    public static Pair<String, Boolean> getAdIdInfo(Context context) {
        SdkInitializer.ensureInitialized();
        String adId = null;
        boolean isLAT = false;

        try {
            gz0.AdIdProvider.AdIdInfo adIdInfo = gz0.AdIdProvider.getInfo(context);
            if (adIdInfo != null) {
                // Limit-ad-tracking is the inverse of the tracking flag; if no info object comes
                // back, the pair stays (null, false).
                isLAT = !adIdInfo.isTrackingEnabled();
                adId = adIdInfo.getAdId();
            }
        } catch (Throwable e) {
            // A missing class is only logged and still yields (null, false), while any other
            // Throwable prints its trace and returns null, so callers must handle both a null pair
            // and a null ID.
            if (e instanceof ClassNotFoundException || e instanceof NoClassDefFoundError) {
                SdkLogger.log(SdkLogger.TAG, "get adid error. No Class Found");
            } else {
                e.printStackTrace();
                return null;
            }
        }
        return new Pair<>(adId, isLAT);
    }

    /**
     * 获取网络运营商代码
     *
     * @return 运营商代码，如 "46000"（中国移动）
     */
    public static String getNetworkOperator2(Context context) {
        SdkInitializer.ensureInitialized();
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return manager.getNetworkOperator();
    }

    /**
     * 获取网络运营商名称
     *
     * @return 运营商名称，如 "中国移动"
     */
    public static String getNetworkOperatorName2(Context context) {
        SdkInitializer.ensureInitialized();
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return manager.getNetworkOperatorName();
    }

    /**
     * 获取 SIM 卡国家 ISO 代码
     *
     * @return ISO 国家代码，如 "cn"
     */
    public static String getSimCountryIso2(Context context) {
        SdkInitializer.ensureInitialized();
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return manager.getSimCountryIso();
    }

    /**
     * 获取国家代码
     *
     * @return 国家代码，如 "CN"
     */
    public static String getCountryCode() {
        SdkInitializer.ensureInitialized();
        // Reads the JVM default locale rather than the SIM or network, so it can differ from
        // getSimCountryIso2 and is empty when the locale has no country.
        return Locale.getDefault().getCountry();
    }
}
