package spanintercept;

import android.view.View;
import android.view.ViewGroup;

import com.ss.android.ugc.aweme.im.common.view.SpanInterceptNoTextView;

/** Finds the link-aware text view of a message layout. */
public final class SpanInterceptorHelper {
    private SpanInterceptorHelper() {
    }

    /** The first SpanInterceptNoTextView in the view's tree (depth first), or null. */
    public static SpanInterceptNoTextView create(View root) {
        if (root instanceof SpanInterceptNoTextView) {
            return (SpanInterceptNoTextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                SpanInterceptNoTextView found = create(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
