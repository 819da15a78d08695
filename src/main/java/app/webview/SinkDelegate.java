package app.webview;

/** Takes a WebView extension's page events (a WebViewExtensionBase hands them over). */
public class SinkDelegate {
}
