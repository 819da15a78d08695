package app.webview;

/** Options of a WebView tracing session (app.webview2.TracingHelper.startTracing). */
public class TracingOptions {
}
