package app.webview;

/** A WebView extension: it hands the WebView client hooks to its client delegate and the page events to its sink delegate. */
public abstract class WebViewExtensionBase {
    protected abstract ClientDelegate getClientDelegate();

    protected abstract SinkDelegate getSinkDelegate();
}
