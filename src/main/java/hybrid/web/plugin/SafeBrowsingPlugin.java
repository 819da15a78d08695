/*
 * Turns Safe Browsing off on a WebKitView when the context's config asks for it. It never turns it
 * on, so with no request the WebView keeps its own setting.
 */
package hybrid.web.plugin;

import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import hybrid.runtime.ContainerHost;

import core.HybridView;

import hybridweb.WebKitView;

import kitapi.KitViewConfigurator;

import kotlin.jvm.internal.Intrinsics;

import spark.HybridContext;
import spark.SparkConfig;

/**
 * 설정에 따라 WebView의 Safe Browsing 기능을 비활성화합니다.
 */
public final class SafeBrowsingPlugin implements KitViewConfigurator {
    @Override
    public void applySafeBrowsing(HybridView kitView, HybridContext hybridContext) {
        Intrinsics.checkNotNullParameter(kitView, "kitView");
        Intrinsics.checkNotNullParameter(hybridContext, "hybridContext");

        // 설정에서 Safe Browsing 비활성화를 요청한 경우에만 적용
        boolean disableSafeBrowsing = false;
        // A missing container host or config leaves the flag false, so nothing is changed.
        ContainerHost containerHost = hybridContext.getContainerHost();
        if (containerHost != null) {
            SparkConfig config = containerHost.getContext();
            if (config != null) {
                disableSafeBrowsing = config.getDisableSafeBrowsing();
            }
        }
        // The feature check guards the WebSettingsCompat call, which needs a WebView that supports
        // SAFE_BROWSING_ENABLE; kit views that are not WebKitView are skipped.
        if (disableSafeBrowsing && WebViewFeature.isFeatureSupported("SAFE_BROWSING_ENABLE")) {
            WebKitView webView = kitView instanceof WebKitView ? (WebKitView) kitView : null;
            if (webView != null) {
                WebSettingsCompat.setSafeBrowsingEnabled(webView.getSettings(), false);
            }
        }
    }
}
