/*
 * Gives the base class its two delegates, a ClientDelegate and a SinkDelegate, each built once per
 * host with a reference back to the host. Each one is returned from its matching getter.
 */
package app.webview;

public final class WebViewExtensionHost extends WebViewExtensionBase {
    /**
     * Both delegates are final and built with the instance, so after construction each getter
     * returns the same object on every call.
     */
    private final ClientDelegate handlerDelegate = new HostSource(this);
    private final SinkDelegate eventDelegate = new HostSink(this);

    public final class HostSource extends ClientDelegate {
        final WebViewExtensionHost host;

        HostSource(WebViewExtensionHost webViewExtensionHost) {
            this.host = webViewExtensionHost;
        }
    }

    public final class HostSink extends SinkDelegate {
        final WebViewExtensionHost host;

        HostSink(WebViewExtensionHost webViewExtensionHost) {
            this.host = webViewExtensionHost;
        }
    }

    @Override // app.webview.WebViewExtensionBase
    protected ClientDelegate getClientDelegate() {
        return this.handlerDelegate;
    }

    @Override // app.webview.WebViewExtensionBase
    protected SinkDelegate getSinkDelegate() {
        return this.eventDelegate;
    }
}
