package adapter;

import android.view.View;
import android.view.ViewGroup;

/** Layout binding adapters of the feed cells. */
public final class LayoutBindingAdapters {
    private LayoutBindingAdapters() {
    }

    /** The space above the view, in pixels: its top margin (the view needs margin layout params). */
    public static void setTopSpacing(View view, float spacing) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            int top = Math.round(spacing);
            if (margins.topMargin != top) {
                margins.topMargin = top;
                view.setLayoutParams(margins);
            }
        }
    }
}
