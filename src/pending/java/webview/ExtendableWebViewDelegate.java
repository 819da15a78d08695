/*
 * Tracks page loads for a PageLoadReporter by hooking loadUrl on the web view,
 * shouldOverrideUrlLoading and doUpdateVisitedHistory on the view client, and onProgressChanged on
 * the chrome client. onCreate attaches the two inner extensions to the host's clients and
 * registers the loadUrl listener, each with 500. The first reported loadUrl creates and starts the
 * reporter, and later loads and navigations update it. Boolean fields shared by the listeners make
 * a hooked call that runs inside another hooked call pass through without being reported.
 */
package webview;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import clients.WebChromeClientHooks;
import clients.WebViewClientHooks;

import extendable.ExtendableWebView;

import extension.ExtensionManager;
import extension.WebExtension;

import java.util.Map;

import report.PageLoadReporter;

public class ExtendableWebViewDelegate extends WebExtension<ExtendableWebView> implements ExtensionManager.ExtensionTag {
    private PageLoadReporter reporter;
    // Guards keep nested calls from being reported more than once.
    private boolean pageStartGuard = false;
    /**
     * Set while the two-argument loadUrl runs. pageStartGuard plays the same role for the
     * one-argument form.
     */
    private boolean pageFinishGuard = false;
    /**
     * overrideGuard covers the String overload of shouldOverrideUrlLoading, and requestGuard
     * covers the WebResourceRequest overload.
     */
    private boolean overrideGuard = false;
    private boolean requestGuard = false;
    private ExtendableWebView.Listener loadUrlListener = new ExtendableWebView.Listener() {
        @Override
        protected WebExtension getExtension() {
            return ExtendableWebViewDelegate.this;
        }

        @Override
        public void loadUrl(String str) {
            // Only the outermost call reports. If either loadUrl form is already running, for
            // example one form calling the other, this call is passed on without reporting.
            boolean requestGuarded = true;
            if (ExtendableWebViewDelegate.this.pageStartGuard || ExtendableWebViewDelegate.this.pageFinishGuard) {
                requestGuarded = false;
            }
            // Set before forwarding so that nested calls see it. The finally block clears it even
            // if the chain throws.
            ExtendableWebViewDelegate.this.pageStartGuard = true;
            try {
                if (requestGuarded) {
                    ExtendableWebViewDelegate.this.startReport(str);
                }
                super.loadUrl(str);
                if (requestGuarded) {
                    ExtendableWebViewDelegate.this.notifyPageSettled();
                }
            } finally {
                ExtendableWebViewDelegate.this.pageStartGuard = false;
            }
        }

        @Override
        public void loadUrl(String str, Map<String, String> map) {
            boolean requestGuarded = true;
            if (ExtendableWebViewDelegate.this.pageStartGuard || ExtendableWebViewDelegate.this.pageFinishGuard) {
                requestGuarded = false;
            }
            ExtendableWebViewDelegate.this.pageFinishGuard = true;
            try {
                if (requestGuarded) {
                    ExtendableWebViewDelegate.this.startReport(str);
                }
                super.loadUrl(str, map);
                if (requestGuarded) {
                    ExtendableWebViewDelegate.this.notifyPageSettled();
                }
            } finally {
                ExtendableWebViewDelegate.this.pageFinishGuard = false;
            }
        }
    };

    public class ChromeClient extends WebExtension {
        private WebChromeClientHooks.Listener progressListener = new WebChromeClientHooks.Listener() {
            @Override
            protected WebExtension getExtension() {
                return ChromeClient.this;
            }

            @Override
            public void onProgressChanged(WebView webView, int i) {
                ExtendableWebViewDelegate.this.notifyPageSettled();
                super.onProgressChanged(webView, i);
            }
        };

        @Override
        protected void onCreate(WebExtension.Registrar registrar) {
            register("onProgressChanged", this.progressListener, 500);
        }
    }

    public class ViewClient extends WebExtension {
        private WebViewClientHooks.Listener navigationListener = new WebViewClientHooks.Listener() {
            @Override
            protected WebExtension getExtension() {
                return ViewClient.this;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String str) {
                // Reports only when neither overload is already running on this delegate.
                boolean requestGuarded = true;
                if (ExtendableWebViewDelegate.this.overrideGuard || ExtendableWebViewDelegate.this.requestGuard) {
                    requestGuarded = false;
                }
                ExtendableWebViewDelegate.this.overrideGuard = true;
                try {
                    // The rest of the chain decides the result. Only when it is not handled is the
                    // reporter updated with the target URL.
                    boolean handled = super.shouldOverrideUrlLoading(webView, str);
                    if (requestGuarded) {
                        if (!handled) {
                            ExtendableWebViewDelegate.this.finishReport(str);
                        }
                        ExtendableWebViewDelegate.this.notifyPageSettled();
                    }
                    return handled;
                } finally {
                    ExtendableWebViewDelegate.this.overrideGuard = false;
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                boolean requestGuarded = true;
                if (ExtendableWebViewDelegate.this.overrideGuard || ExtendableWebViewDelegate.this.requestGuard) {
                    requestGuarded = false;
                }
                ExtendableWebViewDelegate.this.requestGuard = true;
                try {
                    boolean handled = super.shouldOverrideUrlLoading(webView, webResourceRequest);
                    if (requestGuarded) {
                        if (!handled) {
                            // The request's Uri is turned into a string for the reporter.
                            ExtendableWebViewDelegate.this.finishReport(webResourceRequest.getUrl().toString());
                        }
                        ExtendableWebViewDelegate.this.notifyPageSettled();
                    }
                    return handled;
                } finally {
                    ExtendableWebViewDelegate.this.requestGuard = false;
                }
            }

            @Override
            public void doUpdateVisitedHistory(WebView webView, String str, boolean isReload) {
                // History updates are reported without a guard, so the reporter may be updated
                // again after shouldOverrideUrlLoading already updated it.
                ExtendableWebViewDelegate.this.finishReport(str);
                ExtendableWebViewDelegate.this.notifyPageSettled();
                super.doUpdateVisitedHistory(webView, str, isReload);
            }
        };

        @Override
        protected void onCreate(WebExtension.Registrar registrar) {
            register("shouldOverrideUrlLoading", this.navigationListener, 500);
            register("doUpdateVisitedHistory", this.navigationListener, 500);
        }
    }

    @Override
    protected void onCreate(WebExtension.Registrar registrar) {
        // Each inner extension hooks a different client of the host web view, so navigation and
        // progress events reach this delegate.
        registrar.attach(getExtendable().getExtendableWebViewClient(), new ViewClient());
        registrar.attach(getExtendable().getExtendableWebChromeClient(), new ChromeClient());
        register("loadUrl", this.loadUrlListener, 500);
    }

    private void startReport(String str) {
        PageLoadReporter current = this.reporter;
        // The reporter is created lazily on the first outermost loadUrl, bound to the host. Later
        // loads only update it.
        if (current == null) {
            PageLoadReporter created = new PageLoadReporter(getHost());
            this.reporter = created;
            created.start(str);
            return;
        }
        current.update(str);
    }

    private void finishReport(String str) {
        PageLoadReporter current = this.reporter;
        // Before any loadUrl there is no reporter, so navigations are ignored until one exists.
        if (current != null) {
            current.update(str);
        }
    }

    private void notifyPageSettled() {
    }
}
