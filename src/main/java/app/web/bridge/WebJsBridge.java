/*
 * Contract for injecting a script into a WebView, reporting through a value callback and a typed
 * result callback.
 */
package app.web.bridge;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import webcallback.ScriptCallback.WebViewCallbackType;
import webcallback.WebViewResultCallback;

public interface WebJsBridge {
    void injectScript(WebView webView, String script, ValueCallback<String> valueCallback, WebViewCallbackType callbackType, WebViewResultCallback resultCallback);
}
