/*
 * Static pass-throughs to the platform tracing and WebView APIs, each returning whatever the
 * framework call returns.
 */
package app.webview2;

import android.os.Looper;
import android.webkit.TracingConfig;
import android.webkit.TracingController;
import android.webkit.WebView;

import java.io.OutputStream;
import java.util.concurrent.Executor;

import app.webview.TracingOptions;

public class TracingHelper {

    // Always ends in a NullPointerException.
    public static void startTracing(TracingController tracingController, TracingOptions option) {
        new TracingConfig.Builder();
        throw null;
    }

    /**
     * Returns the controller's own result; the trace output is written to the stream on the given
     * executor.
     */
    public static boolean stopTracing(TracingController tracingController, OutputStream outputStream, Executor executor) {
        return tracingController.stop(outputStream, executor);
    }

    public static boolean isTracing(TracingController tracingController) {
        return tracingController.isTracing();
    }

    /**
     * Returns the platform's default controller, so every caller works on the same tracing
     * session.
     */
    public static TracingController getTracingController() {
        return TracingController.getInstance();
    }

    public static ClassLoader getWebViewClassLoader() {
        return WebView.getWebViewClassLoader();
    }

    public static Looper getWebViewLooper(WebView webView) {
        return webView.getWebViewLooper();
    }

    /**
     * Android accepts this only before any WebView is created in the process, and throws
     * otherwise.
     */
    public static void setDataDirectorySuffix(String suffix) {
        WebView.setDataDirectorySuffix(suffix);
    }
}
