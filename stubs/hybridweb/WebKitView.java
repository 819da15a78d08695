// Stand-in for the hybrid web kit's page view: an Android WebView that is a container page (core.HybridView),
// with the page's init params and events sent to the page as DOM events on window.
package hybridweb;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.Map;

import core.HybridView;
import spark.HybridContext;

public class WebKitView extends WebView implements HybridView {
    private final HybridContext hybridContext;
    private WebInitParams initParams = new WebInitParams();

    public WebKitView(Context context, HybridContext hybridContext) {
        super(context);
        this.hybridContext = hybridContext;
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
