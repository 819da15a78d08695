// Stand-in for the WebView SDK's extendable WebView client: a WebViewClient whose callbacks its
// extensions' listeners may take. No extendable WebView runs here; a listener names the extension
// it belongs to.
package extendable;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import extension.Extension;

public class ExtendableWebViewClient extends WebViewClient {

    /** A listener of an extension on this client. */
    public abstract static class ListenerStub {
        protected abstract Extension<?> getExtension();

        /** The response of the rest of the client's chain: none here (the WebView loads the request itself). */
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return null;
        }
    }
}
