// Stand-in for the hybrid monitor SDK's web-view monitor (its single instance is B()): a web view's custom report
// goes to the multi monitor, a web view's named event (with its JSON data) and its bridge call reports to the log;
// no monitoring server.
package com.bytedance.android.monitorV2.webview;

import android.util.Log;
import android.webkit.WebView;

import com.bytedance.android.monitorV2.HybridMultiMonitor;

import org.json.JSONObject;

import entity.CustomInfo;
import hybridmonitor.JsbError;
import hybridmonitor.WebJsbInfo;

public final class WebViewMonitor {
    private static final WebViewMonitor INSTANCE = new WebViewMonitor();

    private WebViewMonitor() {
    }

    public static WebViewMonitor B() {
        return INSTANCE;
    }

    /** A custom report of the given web view. */
    public void m(WebView webView, CustomInfo customInfo) {
        HybridMultiMonitor.getInstance().customReport(customInfo);
    }

    /** A named event of the given web view with its data. */
    public void e(WebView webView, String event, JSONObject data) {
        Log.i("WebViewMonitor", event + " " + data);
    }

    /** A web view's failed bridge call. */
    public void reportJsbError(WebView webView, JsbError error) {
        Log.w("WebViewMonitor", "jsb error " + error.getBridgeName() + " " + error.getErrorCode() + ": " + error.getErrorMessage());
    }

    /** A web view's answered bridge call. */
    public void reportJsbInfo(WebView webView, WebJsbInfo info) {
        Log.i("WebViewMonitor", "jsb " + info.getBridgeName() + " " + info.getStatusCode() + " " + info.getCostTime() + "ms");
    }
}
