package app.webview;

/** Takes a WebView extension's client hooks (a WebViewExtensionBase hands them over). */
public class ClientDelegate {
}
