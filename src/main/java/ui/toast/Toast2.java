/*
 * Builds the plain toast from the shared ToastViews box, which stays horizontal at the top centre
 * of its frame, and fades it in and out.
 */
package ui.toast;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/** The plain toast: icon and message in a box near the top of the screen. */
public final class Toast2 extends BaseToast<ToastBundle> {
    private final LinearLayout toastView;

    public Toast2(Context context, View parent, ToastBundle bundle) {
        super(parent, bundle);
        toastView = ToastViews.box(context, bundle.getBundle());
        // frame gives the box FrameLayout params, so the cast on the next line holds. The 64 dp
        // top margin set there moves the box down from the top edge.
        setContentView(ToastViews.frame(context, toastView, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0));
        ((android.widget.FrameLayout.LayoutParams) toastView.getLayoutParams()).topMargin = ToastViews.dp(context, 64);
    }

    @Override
    public void animate(boolean show) {
        ToastViews.fade(toastView, show);
    }

    @Override
    public View getToastView() {
        return toastView;
    }
}
