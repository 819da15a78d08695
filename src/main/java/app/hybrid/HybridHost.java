package app.hybrid;

import extendable.ExtendableWebViewClient;

/** A hybrid page's WebView host, on which its extensions register (app.webview.WebRequestReportExtension): its extendable WebView client. */
public interface HybridHost {
    ExtendableWebViewClient getExtendableWebViewClient();
}
