package app.web;

import android.webkit.WebViewClient;

/**
 * The app's base WebView client (app.webview3.CachingWebViewClient builds on it): the platform's
 * default handling, for the client version its subclass names.
 */
public class BaseWebViewClient extends WebViewClient {
    private final int version;

    public BaseWebViewClient(int version) {
        this.version = version;
    }
}
