/*
 * Lets the hybrid monitor send custom reports for WebView-backed hybrid views to WebViewMonitor.
 * matches accepts a view only when it is an android WebView, and report forwards the CustomInfo
 * for such views.
 */
package hybrid;

import android.webkit.WebView;

import com.bytedance.android.monitorV2.webview.WebViewMonitor;

import app.hybrid.monitor.ViewMonitor;
import core.HybridView;

import kotlin.jvm.internal.Intrinsics;

import entity.CustomInfo;

public final class WebViewMonitorHook implements ViewMonitor {
    public static final WebViewMonitorHook INSTANCE = new WebViewMonitorHook();

    @Override
    public boolean matches(HybridView view) {
        return view instanceof WebView;
    }

    @Override
    public void report(HybridView view, CustomInfo customInfo) {
        Intrinsics.checkNotNullParameter(customInfo, "customInfo");
        // Checked again because report does not depend on matches being called first; a null view
        // also fails instanceof and is dropped.
        if (!(view instanceof WebView)) {
            return;
        }
        WebViewMonitor.B().m((WebView) view, customInfo);
    }

    private WebViewMonitorHook() {
    }
}
