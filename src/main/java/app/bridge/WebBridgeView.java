/*
 * WebView-backed bridge view that also receives page callbacks; it offers JavaScript interface
 * registration, script evaluation with a result callback, the current URL and the bridge client.
 */
package app.bridge;

import android.webkit.ValueCallback;
import android.webkit.WebView;

public interface WebBridgeView extends WebBridgeClient {
    void addJavascriptInterface(Object obj, String name);

    void evaluate(String script, ValueCallback<String> callback);

    String getUrl();

    WebView getWebView();

    void setBridge(WebBridgeClient bridge);
}
