/*
 * Pushes global props into web-based hybrid views. Each callback ignores any kit view that is not
 * a WebKitView, and otherwise hands the map to the shared GlobalPropsInjector singleton. The
 * update path also records the map in the view's init params and then signals the page with a
 * globalPropsUpdated event.
 */
package hybrid.web.plugin;

import core.HybridView;

import hybridweb.GlobalPropsInjector;
import hybridweb.WebInitParams;
import hybridweb.WebKitView;

import java.util.Map;

import kitapi.GlobalPropsHandler;

import kotlin.jvm.internal.Intrinsics;

/**
 * WebView 기반 하이브리드 콘텐츠에 Global Props를 전달합니다.
 */
public class GlobalPropsPlugin implements GlobalPropsHandler {
    @Override
    public void onInitialPropsApplied(HybridView kitView, Map<String, Object> globalProps) {
        // Rejects a null kitView up front; globalProps may be null and is passed on as it is.
        Intrinsics.checkNotNullParameter(kitView, "kitView");
        WebKitView webView = kitView instanceof WebKitView ? (WebKitView) kitView : null;
        if (webView != null) {
            GlobalPropsInjector.INSTANCE.injectInitialProps(webView, globalProps);
        }
    }

    @Override
    public void onGlobalPropsUpdated(HybridView kitView, Map<String, Object> globalProps) {
        Intrinsics.checkNotNullParameter(kitView, "kitView");
        WebKitView webView = kitView instanceof WebKitView ? (WebKitView) kitView : null;
        if (webView != null) {
            GlobalPropsInjector.INSTANCE.injectUpdatedProps(webView, globalProps);

            // Storing the map here means later readers of the init params get the props that were
            // just injected; this is skipped when the view has no init params.
            WebInitParams initParams = webView.getInitParams$hybrid_web_release();
            if (initParams != null) {
                initParams.setGlobalProps(globalProps);
            }
            webView.sendEvent("globalPropsUpdated", (java.util.Map<String, Object>) null);
        }
    }
}
