// Stand-in for the WebView SDK's script result callback: told the result of an injected script.
package webcallback;

public interface WebViewResultCallback {
    void onResult(String result);
}
