/*
 * Reports each WebView resource request to the hybrid monitor. When the host creates this
 * extension, it registers an inner extension on the host's WebViewClient, and that inner extension
 * registers a listener for shouldInterceptRequest. The listener returns the base response
 * unchanged and queues a task on the monitor dispatcher. That task builds request info from the
 * request and response, sends it to WebViewMonitor for BrowserWebView instances, and logs the URL.
 */
package app.webview;

import android.annotation.TargetApi;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import app.hybrid.HybridHost;
import app.hybrid.monitor.ExecutionType;
import app.hybrid.monitor.HybridMonitorReporter;
import app.hybrid.monitor.LogUtil;
import app.hybrid.monitor.TaskDispatcher;

import browser.BrowserWebView;

import com.bytedance.android.monitorV2.webview.WebViewMonitor;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import extendable.ExtendableWebViewClient;
import extension.Extension;
import extension.ExtensionRegistry;

import java.util.Objects;

import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WebRequestReportExtension extends Extension<HybridHost> implements ExtensionRegistry.Entry {
    public static final Companion COMPANION = new Companion(null);
    /**
     * Created with the outer object, so it already exists when onCreateExtension registers it.
     */
    private final InterceptExtension interceptor = new InterceptExtension();
    private final String tagPrefix = "WebRequestReportExtension_";

    public WebRequestReportExtension() {
    }

    @Override // extension.Extension
    protected void onCreateExtension(Registrar registrar) {
        setName("web_request");
        // Fails fast with a NullPointerException if no registrar is passed, before anything is
        // registered.
        Objects.requireNonNull(registrar);
        registrar.register(getHost().getExtendableWebViewClient(), this.interceptor);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final class InterceptExtension extends Extension<ExtendableWebViewClient> {
        private WebRequestInterceptor reporter;

        public InterceptExtension() {
            Intrinsics.checkNotNullParameter(WebRequestReportExtension.this, "this$0");
            this.reporter = new WebRequestInterceptor();
        }

        @Override // extension.Extension
        protected void onCreateExtension(Registrar registrar) {
            // Only shouldInterceptRequest is hooked, so no other client callback reaches this
            // extension.
            registerListener("shouldInterceptRequest", this.reporter, 3000);
        }

        public final class WebRequestInterceptor extends ExtendableWebViewClient.ListenerStub {
            @Override // extendable.ExtendableWebViewClient.ListenerStub
            protected Extension<?> getExtension() {
                // Ties the listener to the inner extension that registered it.
                return InterceptExtension.this;
            }

            @Override // extendable.ExtendableWebViewClient.ListenerStub
            @TargetApi(21)
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
                // The base response is returned as is, because this listener only observes and
                // never substitutes its own.
                WebResourceResponse response = super.shouldInterceptRequest(webView, webResourceRequest);
                WebRequestReportExtension webRequestReportExtension = WebRequestReportExtension.this;
                // A failure to queue the reporting task is caught and discarded, so a reporting
                // problem never keeps the response from being returned.
                try {
                    Result.Companion companion = Result.Companion;
                    // Reporting runs on the monitor's sequential queue, off the request thread.
                    TaskDispatcher.executeDefault(TaskDispatcher.instance, ExecutionType.Sequence, false, () -> reportRequest(webView, webResourceRequest, response, webRequestReportExtension), 2, null);
                } catch (Throwable th) {
                    Result.Companion companion = Result.Companion;
                    ResultKt.createFailure(th);
                }
                return response;
            }

            /**
             * Runs on the dispatcher thread. Any view that is not a BrowserWebView becomes null
             * and is skipped, and nothing is sent when buildRequestInfo returns null.
             */
            private static final void reportRequest(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse, WebRequestReportExtension webRequestReportExtension) {
                JSONObject buildRequestInfo;
                Intrinsics.checkNotNullParameter(webRequestReportExtension, "this$0");
                Uri url = null;
                if (!(webView instanceof BrowserWebView)) {
                    webView = null;
                }
                BrowserWebView browserWebView = (BrowserWebView) webView;
                if (browserWebView != null && (buildRequestInfo = HybridMonitorReporter.instance.buildRequestInfo(webResourceRequest, webResourceResponse)) != null) {
                    WebViewMonitor.B().e(browserWebView, "hybrid_monitor_web_request_info", buildRequestInfo);
                    LogUtil logUtil = LogUtil.INSTANCE;
                    StringBuilder sb = new StringBuilder();
                    sb.append("report web request. URL: ");
                    // The request may be null, in which case the log line reads "URL: null".
                    if (webResourceRequest != null) {
                        url = webResourceRequest.getUrl();
                    }
                    sb.append(url);
                    LogUtil.log$default(logUtil, sb.toString(), null, getTagPrefix(webRequestReportExtension), 2, null);
                }
            }
        }
    }

    /**
     * Static accessor that reportRequest uses to read the outer instance's log tag prefix.
     */
    public static final String getTagPrefix(WebRequestReportExtension webRequestReportExtension) {
        return webRequestReportExtension.tagPrefix;
    }
}
