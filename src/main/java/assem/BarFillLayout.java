package assem;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.util3.UiUtils;

/**
 * Lays out a view that was just added to a horizontal bar: it takes the rest of the bar's width
 * (weight 1 by default) with the given margin at each end (0 dp by default).
 */
public final class BarFillLayout {
    private BarFillLayout() {
    }

    public static void applyLayout(View view, float weight, float marginDp) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) params;
            int margin = (int) UiUtils.dpToPx(view.getContext(), marginDp);
            lp.width = 0;
            lp.weight = weight;
            lp.setMarginStart(margin);
            lp.setMarginEnd(margin);
            view.setLayoutParams(lp);
        }
    }

    /** The default-argument form: mask bit 2 takes weight 1, bit 4 a margin of 0. */
    public static void applyLayout$default(View view, float weight, float marginDp, int mask, Object marker) {
        applyLayout(view, (mask & 2) != 0 ? 1f : weight, (mask & 4) != 0 ? 0f : marginDp);
    }
}
