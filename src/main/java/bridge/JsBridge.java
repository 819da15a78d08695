package bridge;

import android.webkit.WebView;

/** A JS bridge between a web view's page and the activity (its host) that shows it. */
public final class JsBridge {
    private final BridgeHost host;
    private final WebView webView;

    public JsBridge(BridgeHost host, WebView webView) {
        this.host = host;
        this.webView = webView;
    }
}
