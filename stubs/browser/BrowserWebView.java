// Stand-in for the WebView SDK's browser WebView (the hybrid container's WebView type). No
// container WebView runs here.
package browser;

import android.content.Context;
import android.webkit.WebView;

public class BrowserWebView extends WebView {
    public BrowserWebView(Context context) {
        super(context);
    }
}
