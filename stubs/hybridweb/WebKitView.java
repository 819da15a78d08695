// Stand-in for the hybrid web kit's page view: an Android WebView that is a container page (core.HybridView),
// with the page's init params and events sent to the page as DOM events on window. Its WebView client asks the page's
// web client (the one the page provider in the page's context gives, albedor.PageProvider) first.
package hybridweb;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.util.Map;

import albedor.PageProvider;
import core.HybridView;
import spark.HybridContext;
import webclient.HybridWebViewClient;
import webrequest.HybridRequestContext;

public class WebKitView extends WebView implements HybridView {
    private final HybridContext hybridContext;
    private WebInitParams initParams = new WebInitParams();

    public WebKitView(Context context, HybridContext hybridContext) {
        super(context);
        this.hybridContext = hybridContext;
        setWebViewClient(new PageWebClient());
    }

    /** The page's web client, from the page provider its context holds; null when it has none. */
    private HybridWebViewClient pageClient() {
        PageProvider provider = hybridContext == null ? null : hybridContext.getService(PageProvider.class);
        return provider == null ? null : provider.getPageTracker();
    }

    private final class PageWebClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            HybridWebViewClient client = pageClient();
            return client != null && client.shouldOverrideRequest(hybridContext, new HybridRequestContext(), view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            HybridWebViewClient client = pageClient();
            return client != null && client.shouldOverrideUrl(hybridContext, new HybridRequestContext(), view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            HybridWebViewClient client = pageClient();
            if (client != null) {
                client.onPageStarted(hybridContext, new HybridRequestContext(), view, url, favicon);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            HybridWebViewClient client = pageClient();
            if (client != null) {
                client.onReceivedError(hybridContext, new HybridRequestContext(), view, errorCode, description, failingUrl);
            }
        }
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public HybridContext getHybridContext() {
        return hybridContext;
    }

    @Override
    public void destroy(boolean clearContext) {
        destroy();
    }

    public WebInitParams getInitParams$hybrid_web_release() {
        return initParams;
    }

    public void setInitParams$hybrid_web_release(WebInitParams initParams) {
        this.initParams = initParams;
    }

    /** Dispatches a CustomEvent of that name on the page's window, with the params (JSON) as its detail. */
    public void sendEvent(String name, Map<String, Object> params) {
        String detail = params == null ? "null" : new JSONObject(params).toString();
        evaluateJavascript("window.dispatchEvent(new CustomEvent(" + JSONObject.quote(name) + ", {detail: " + detail + "}));", null);
    }
}
