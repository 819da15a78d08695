// Stand-in for the hybrid web kit's reusable web view (the one it warms up ahead of use): an Android
// WebView that is a container page (core.HybridView) with no page context yet.
package hybridweb;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;

import core.HybridView;
import kotlin.jvm.internal.DefaultConstructorMarker;
import spark.HybridContext;

public class LiveWebView extends WebView implements HybridView {
    public LiveWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Bit 2 of mask: no attributes. */
    public LiveWebView(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public HybridContext getHybridContext() {
        return null;
    }

    @Override
    public void destroy(boolean clearContext) {
        destroy();
    }
}
