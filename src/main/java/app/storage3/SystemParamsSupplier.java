/*
 * Lazy initializer for the static part of DeviceParams. It reads display metrics, the default time
 * zone, SIM and network values from DeviceInfo, and app build data from the App holder. It returns
 * them as an ordered string map with empty values removed. DeviceParams caches the result, so
 * fields such as tz_offset and the region values reflect the moment of first use for the life of
 * the process.
 */
package app.storage3;

import android.os.Build;
import android.util.DisplayMetrics;

import com.bytedance.snail.common.base.appinst.App;

import app.ext.DeviceInfo;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;



import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TimeZone;

final class SystemParamsSupplier extends Lambda<Map<String, ? extends String>> implements Function0<Map<String, ? extends String>> {
    public static final SystemParamsSupplier instance = new SystemParamsSupplier();

    SystemParamsSupplier() {
        // Arity 0 matches Function0, the form LazyKt.lazy expects for its initializer.
        super(0);
    }

    @Override
    public final Map<String, String> invoke() {
        DisplayMetrics displayMetrics = App.holder.getInstance().getResources().getDisplayMetrics();
        TimeZone timeZone = Calendar.getInstance().getTimeZone();
        // Each DeviceInfo accessor yields a value through get() that may be null. Null is mapped
        // to an empty string when the pairs are built, and the filter below then drops it.
        String simRegion = DeviceInfo.getSimOperator().get();
        String carrierRegion = DeviceInfo.getSimOperator().get();
        String sysRegion = DeviceInfo.getNetworkCountry().get();
        String mccMnc = DeviceInfo.getSimCarrier().get();
        String simOper = DeviceInfo.getNetworkOperator().get();

        // resolution puts height before width, so a 1080 by 2400 portrait screen gives
        // "2400*1080". tz_offset is the millisecond offset at the current instant divided by 1000,
        // so UTC+8 gives "28800", and daylight saving in effect at that moment is included. app_id
        // and aid hold the same value, as do channel and original_channel, and app_version and
        // version_name.
        Pair[] entries = new Pair[] {
            TuplesKt.to("dpi", String.valueOf(displayMetrics.densityDpi)),
            TuplesKt.to("resolution", displayMetrics.heightPixels + "*" + displayMetrics.widthPixels),
            TuplesKt.to("app_id", String.valueOf(App.holder.getInstance().getAppId())),
            TuplesKt.to("aid", String.valueOf(App.holder.getInstance().getAppId())),
            TuplesKt.to("device_platform", "android"),
            TuplesKt.to("device_type", Build.MODEL),
            TuplesKt.to("brand", Build.MANUFACTURER),
            TuplesKt.to("device_brand", Build.BRAND),
            TuplesKt.to("os", "android"),
            TuplesKt.to("os_api", String.valueOf(Build.VERSION.SDK_INT)),
            TuplesKt.to("hevc_supported", "1"),
            TuplesKt.to("os_version", Build.VERSION.RELEASE),
            TuplesKt.to("tz_offset", String.valueOf(timeZone.getOffset(System.currentTimeMillis()) / 1000)),
            TuplesKt.to("tz_name", timeZone.getID()),
            TuplesKt.to("sim_region", simRegion == null ? "" : simRegion),
            TuplesKt.to("carrier_region", carrierRegion == null ? "" : carrierRegion),
            TuplesKt.to("sys_region", sysRegion == null ? "" : sysRegion),
            TuplesKt.to("mcc_mnc", mccMnc == null ? "" : mccMnc),
            TuplesKt.to("sim_oper", simOper != null ? simOper : ""),
            TuplesKt.to("sys_language", App.holder.getInstance().getSdkRegion()),
            TuplesKt.to("channel", App.holder.getInstance().getChannel()),
            TuplesKt.to("original_channel", App.holder.getInstance().getChannel()),
            TuplesKt.to("version_code", String.valueOf(App.holder.getInstance().getVersionCode())),
            TuplesKt.to("app_version", App.holder.getInstance().getVersionName()),
            TuplesKt.to("update_version_code", String.valueOf(App.holder.getInstance().getUpdateVersionCode())),
            TuplesKt.to("manifest_version_code", String.valueOf(App.holder.getInstance().getBuildTime())),
            TuplesKt.to("version_name", App.holder.getInstance().getVersionName())
        };

        // mutableMapOf keeps insertion order, and on a repeated key the later pair would win. All
        // keys in the array are distinct, so no entry is overwritten.
        Map paramMap = MapsKt.mutableMapOf(entries);
        LinkedHashMap filtered = new LinkedHashMap();
        for (Object entryObj : paramMap.entrySet()) {
            String it = (String) ((Map.Entry) entryObj).getValue();
            // Any value not given an empty-string default above, such as Build fields or App
            // getters, makes this check throw if it is null.
            Intrinsics.checkNotNullExpressionValue(it, "it");
            // Empty values are dropped, so a device with no SIM data sends no sim_region key at
            // all rather than an empty one.
            boolean notEmpty = !(it.length() == 0);
            if (notEmpty) {
                filtered.put(((Map.Entry) entryObj).getKey(), ((Map.Entry) entryObj).getValue());
            }
        }

        return filtered;
    }
}
