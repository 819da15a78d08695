// Stand-in for the hybrid monitor SDK (HybridMultiMonitor): no monitoring server, so custom reports and monitor events go to the log.
package com.bytedance.android.monitorV2;

import android.util.Log;

import entity.CustomInfo;
import event.MonitorEvent;

public final class HybridMultiMonitor {
    private static final String TAG = "HybridMultiMonitor";
    private static final HybridMultiMonitor INSTANCE = new HybridMultiMonitor();

    private HybridMultiMonitor() {
    }

    public static HybridMultiMonitor getInstance() {
        return INSTANCE;
    }

    public void customReport(CustomInfo customInfo) {
        Log.i(TAG, "customReport " + customInfo);
    }

    /** A custom event of a page (url, bid) with its category, metric, extra and common fields, sampled at sample. */
    public void customReport(String url, String bid, String eventName, org.json.JSONObject category, org.json.JSONObject metric,
            org.json.JSONObject extra, org.json.JSONObject common, int sample) {
        Log.i(TAG, "customReport " + eventName + " category " + category + " common " + common);
    }

    public void reportEvent(MonitorEvent event) {
        Log.i(TAG, "reportEvent " + event);
    }
}
