package webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** The web view a JS bridge handler (app.bridge6.BridgeHandler) is called with. */
public class BridgeWebView extends WebView {
    public BridgeWebView(Context context) {
        super(context);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
