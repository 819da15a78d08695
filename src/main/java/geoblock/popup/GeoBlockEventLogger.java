/*
 * Builds and sends three analytics events for the geo-block popup (trigger, shown and click) as
 * AppLogEvent instances. Each event carries a fixed business tag and a login_type of "1" or "0"
 * taken from the app's log-enabled flag. GeoBlockPopupTask.dispatch calls the single shared
 * instance for triggers. GeoBlockState calls it for shown and click events, passing its stored
 * scene label as enter_from. Click events first turn the tapped link into an action label through
 * resolveAction.
 */
package geoblock.popup;

import android.net.Uri;

import com.bytedance.snail.common.base.appinst.App;
import com.ss.android.ugc.aweme.base.utils.SimUtils;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;



import regioninfo.RegionInfo;


import tracking2.AppLogEvent;

import app.meta.AppContext;

import kotlin.jvm.internal.Intrinsics;

/**
 * 把 GeoBlock 弹窗的触发、展示、点击分别以 `trigger_geoblock_popup`
 * / `pns_popup_shown` / `click_geoblock_popup` 三个事件 id 上报。
 */
public final class GeoBlockEventLogger {
    /**
     * The only instance, since the constructor is private.
     */
    public static final GeoBlockEventLogger instance = new GeoBlockEventLogger();

    /**
     * "弹窗触发"事件上报
     */
    public final void logTrigger(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        (new AppLogEvent("trigger_geoblock_popup", MapsKt.mapOf(TuplesKt.to("business", "geoblock_popup"),
                TuplesKt.to("login_type", App.holder.getInstance().isLogEnabled() ? "1" : "0"), TuplesKt.to("trigger_path", path)))).reportEvent();
    }

    /**
     * "弹窗展示"事件上报
     */
    public final void logPopupShown(String paramString1, String paramString2) {
        Intrinsics.checkNotNullParameter(paramString1, "type");
        Intrinsics.checkNotNullParameter(paramString2, "currentScene");
        // The region is read once here and again inline for current_region; this first read is the
        // value placed in one of the two stored-region fields.
        String region = RegionInfo.INSTANCE.getRegionCode();
        App.AppHolder holder = App.holder;
        // This flag decides which stored-region field holds the region: when true,
        // user_stored_region gets it and device_stored_region is empty; when false it is the
        // reverse.
        boolean isLogEnabled = holder.getInstance().isLogEnabled();
        (new AppLogEvent("pns_popup_shown", MapsKt.mapOf(TuplesKt.to("business", "geoblock_popup"),
                TuplesKt.to("login_type", isLogEnabled ? "1" : "0"), TuplesKt.to("geoblock_type", paramString1),
                TuplesKt.to("enter_from", paramString2), TuplesKt.to("current_region", RegionInfo.INSTANCE.getRegionCode()),
                TuplesKt.to("device_stored_region", isLogEnabled ? "" : region),
                TuplesKt.to("user_stored_region", !isLogEnabled ? "" : region),
                TuplesKt.to("sim_region", SimUtils.getSimRegion(AppContext.getContext())),
                TuplesKt.to("mcc", SimUtils.getMcc()),
                TuplesKt.to("system_region", holder.getInstance().getSysRegion())))).reportEvent();
    }

    /*
    * "弹窗点击"事件上报
    * */
    public final void logClick(String type, String link, String triggerFrom) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(triggerFrom, "triggerFrom");
        (new AppLogEvent("click_geoblock_popup", MapsKt.mapOf(TuplesKt.to("business", "geoblock_popup"), TuplesKt.to("login_type", App.holder.getInstance().isLogEnabled() ? "1" : "0"), TuplesKt.to("geoblock_type", type), TuplesKt.to("enter_from", triggerFrom), TuplesKt.to("action", resolveAction(link))))).reportEvent();
    }
    /**
     * Checks three case-sensitive suffixes, then a substring. For example, "x//pns/logout" gives
     * "logout" and "x//webview?url=a/dyd.html" gives "download_your_data". A webview link with any
     * other url, or none, stays "unknown". A link matching no check at all gives "ok".
     */
    private final String resolveAction(String link) {
        String str = "unknown";
        if (StringsKt.endsWith(link, "//pns/logout", false)) {
            str = "logout";
        } else if (StringsKt.endsWith(link, "//setting", false)) {
            str = "go_to_settings";
        } else if (StringsKt.endsWith(link, "//pns/close", false)) {
            str = "close_app";
        } else if (StringsKt.contains(link, "//webview", false)) {
            // getQueryParameter returns null when the url parameter is absent, and the null check
            // below then leaves the label as "unknown".
            String url = Uri.parse(link).getQueryParameter("url");
            boolean isDownloadPage = url != null && StringsKt.contains(url, "dyd.html", false);
            str =  isDownloadPage ? "download_your_data" : str;
        } else {
            str = "ok";
        }
        return  str;
    }

    private GeoBlockEventLogger() {
    }

}
