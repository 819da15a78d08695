// Stand-in for the WebView SDK's script callback types: how a script's result is handed back.
package webcallback;

public interface ScriptCallback {
    /** How an injected script's result comes back to its caller. */
    enum WebViewCallbackType {
        VALUE_CALLBACK,
        RESULT_CALLBACK
    }
}
