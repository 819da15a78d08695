package app.report;

import java.util.Map;

import org.json.JSONObject;

import rf2.o_2;

import app.net.SyncResponse;

public abstract class BaseEventReporter {
    public void reportWithResponse(SyncResponse response, String eventName, String url, String actionUrl, String callback, JSONObject category, JSONObject metrics, JSONObject extra, int reportId) {
        o_2.i(response, "response");
        o_2.i(eventName, "eventName");
        o_2.i(url, "url");
        o_2.i(category, "category");
        o_2.i(metrics, "metrics");
        o_2.i(extra, "extra");
        reportEvent(eventName, url, actionUrl, callback, category, metrics, extra, reportId);
    }
    public void reportEvent(String eventName, String url, String actionUrl, String callback, JSONObject category, JSONObject metrics, JSONObject extra, int reportId) {
        o_2.i(eventName, "eventName");
        o_2.i(url, "url");
        o_2.i(category, "category");
        o_2.i(metrics, "metrics");
        o_2.i(extra, "extra");
    }
    public void reportData(String eventName, Map<String, ? extends Map<String, ? extends Object>> data, Map<String, ? extends Object> extra, SyncResponse response) {
        o_2.i(eventName, "eventName");
        o_2.i(data, "data");
        o_2.i(extra, "extra");
        o_2.i(response, "response");
    }
}
