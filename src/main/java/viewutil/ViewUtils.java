package viewutil;

import android.content.Context;
import android.content.MutableContextWrapper;
import android.view.View;
import android.webkit.WebView;

import core.HybridView;

public class ViewUtils {

    /**
     * Stops any page load before the context is swapped. It then blanks the page and destroys the
     * view last. A null view does nothing.
     */
    public static void release(HybridView view, Context context) {
        if (view != null) {
            boolean isWebView = view.getView() instanceof WebView;
            if (isWebView) {
                ((WebView)view.getView()).stopLoading();
            }
            ViewUtils.attachContext(view, context);
            if (isWebView) {
                ((WebView)view.getView()).loadUrl("about:blank");
            }
            view.destroy(true);
        }
    }

    /**
     * A no-op unless view and context are non-null and the context of its Android view (getView)
     * is a MutableContextWrapper.
     */
    public static void attachContext(HybridView view, Context context) {
        if (view != null && context != null && view.getView() != null) {
            Context context1 = view.getView().getContext();
            if (!(context1 instanceof MutableContextWrapper)) return;
            ((MutableContextWrapper)context1).setBaseContext(context);
        }
    }

    /** Sets the view's top padding (in px), keeping the others. */
    public static void setTopPadding(View view, float top) {
        view.setPadding(view.getPaddingLeft(), Math.round(top), view.getPaddingRight(), view.getPaddingBottom());
    }
}
