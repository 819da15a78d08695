package app.report;

import java.util.Map;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import rpc.SyncResponse;

public abstract class BaseEventReporter {
    public void reportWithResponse(SyncResponse response, String eventName, String url, String actionUrl, String callback, JSONObject category, JSONObject metrics, JSONObject extra, int reportId) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(metrics, "metrics");
        Intrinsics.checkNotNullParameter(extra, "extra");
        reportEvent(eventName, url, actionUrl, callback, category, metrics, extra, reportId);
    }
    public void reportEvent(String eventName, String url, String actionUrl, String callback, JSONObject category, JSONObject metrics, JSONObject extra, int reportId) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(metrics, "metrics");
        Intrinsics.checkNotNullParameter(extra, "extra");
    }
    public void reportData(String eventName, Map<String, ? extends Map<String, ? extends Object>> data, Map<String, ? extends Object> extra, SyncResponse response) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(extra, "extra");
        Intrinsics.checkNotNullParameter(response, "response");
    }
}
