package app.webview.provider;

import android.webkit.WebView;

/** What a web page's container hands its bridge methods: the page's WebView. */
public interface WebViewProvider {
    WebView getWebView();
}
