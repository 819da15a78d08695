// Stand-in for the WebView SDK's extendable WebView: a WebView whose calls its extensions'
// listeners may take. No extendable WebView runs here; a listener names the extension it belongs to.
package extendable;

import android.content.Context;
import android.webkit.WebView;

import extension.Extension;

public class ExtendableWebView extends WebView {
    public ExtendableWebView(Context context) {
        super(context);
    }

    /** A listener of an extension on this WebView. */
    public abstract static class ListenerStub {
        protected abstract Extension<?> getExtension();
    }
}
