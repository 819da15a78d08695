/*
 * Builds the flat string map of device and app parameters. A fixed part is computed once by
 * SystemParamsSupplier on first use and cached in a lazy, and identifiers plus the network access
 * type are read again on every call. getAllParams merges the two parts, and on a shared key the
 * per-call entry wins. Both parts drop entries whose value is empty.
 */
package app.storage3;

import app.device.DeviceIdManager;
import app.util3.NetworkUtils;
import com.ss.android.common.applog.AppLog;
import com.bytedance.snail.common.base.appinst.App;
import com.ss.android.common.applog.AppLogParams;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.MapsKt;


import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DeviceParams {
    public static final DeviceParams instance = new DeviceParams();
    /**
     * Kotlin lazy uses its default synchronized mode, so the supplier runs at most once per
     * process and every later read returns that same map.
     */
    private static final Lazy staticParams = LazyKt.lazy(SystemParamsSupplier.instance);

    private final Map<String, String> getStaticParams() {
        return (Map) staticParams.getValue();
    }

    private final Map<String, String> buildDynamicParams() {
        // AppLogParams.b is called on this fresh map, and afterwards only the install_id and
        // device_id keys are read from it; a missing key becomes an empty string.
        ConcurrentHashMap<String, String> applogParams = new ConcurrentHashMap<>();
        AppLogParams.b(applogParams);
        String rawParams = applogParams.get("install_id");
        String instanceId = rawParams != null ? rawParams : "";

        String deviceId = applogParams.get("device_id");
        if (deviceId == null) {
            deviceId = "";
        }

        // The map is insertion-ordered, so the output keeps the order iid, device_id, cdid,
        // openudid, gaid, ac.
        Map paramMap = new LinkedHashMap();
        paramMap.put("iid", instanceId);
        paramMap.put("device_id", deviceId);
        String cdid = DeviceIdManager.getCdid(App.holder.getInstance());
        paramMap.put("cdid", cdid == null ? "" : cdid);
        String openUdid = AppLog.l();
        paramMap.put("openudid", openUdid == null ? "" : openUdid);
        String gaid = GaidAsyncHelper.INSTANCE.getLocalGaid();
        paramMap.put("gaid", gaid != null ? gaid : "");
        String access = NetworkUtils.getNetworkAccessType(
                NetworkUtils.getNetworkTypeFast(App.holder.getInstance()));
        // This Kotlin check throws if the access type came back null, so ac is never stored as
        // null.
        Intrinsics.checkNotNullExpressionValue(access, "getNetworkAccessType(getNetworkTypeFast(App.inst))");
        paramMap.put("ac", access);

        // Every null was turned into an empty string above, so this pass only drops empty strings.
        // For example, when getLocalGaid returns null, the key gaid is left out rather than sent
        // with an empty value.
        LinkedHashMap finalMap = new LinkedHashMap();
        for (Object entryObj : paramMap.entrySet()) {
            String it = (String) ((Map.Entry) entryObj).getValue();
            boolean notEmpty = !(it.length() == 0);
            if (notEmpty) {
                finalMap.put(((Map.Entry) entryObj).getKey(), ((Map.Entry) entryObj).getValue());
            }
        }

        return finalMap;
    }

    public final Map<String, String> getAllParams() {
        // MapsKt.plus returns a new map that starts from the static entries, and a dynamic entry
        // with the same key replaces the static one.
        return MapsKt.plus(getStaticParams(), buildDynamicParams());
    }

    private DeviceParams() {
    }
}
