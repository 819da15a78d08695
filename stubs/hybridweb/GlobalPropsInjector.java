// Stand-in for the hybrid web kit's global-props injector: the props go to the page as window.__globalProps
// (JSON), first when the page opens, then on each update.
package hybridweb;

import org.json.JSONObject;

import java.util.Map;

public final class GlobalPropsInjector {
    public static final GlobalPropsInjector INSTANCE = new GlobalPropsInjector();

    private GlobalPropsInjector() {
    }

    public void injectInitialProps(WebKitView webView, Map<String, Object> globalProps) {
        inject(webView, globalProps);
    }

    public void injectUpdatedProps(WebKitView webView, Map<String, Object> globalProps) {
        inject(webView, globalProps);
    }

    private void inject(WebKitView webView, Map<String, Object> globalProps) {
        String json = globalProps == null ? "{}" : new JSONObject(globalProps).toString();
        webView.evaluateJavascript("window.__globalProps = " + json + ";", null);
    }
}
