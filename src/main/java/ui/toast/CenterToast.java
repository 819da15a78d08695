/*
 * Builds the centred toast from the shared ToastViews box, stacked vertically and centred in its
 * frame with no margin, and fades it in and out.
 */
package ui.toast;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/** The centred toast: icon and message in a box in the middle of the screen. */
public final class CenterToast extends BaseToast<CenterToastBundle> {
    private final LinearLayout toastView;

    public CenterToast(Context context, View parent, CenterToastBundle bundle) {
        super(parent, bundle);
        toastView = ToastViews.box(context, bundle.getBundle());
        // The box is horizontal by default, and this switch puts the icon above the message.
        toastView.setOrientation(LinearLayout.VERTICAL);
        setContentView(ToastViews.frame(context, toastView, Gravity.CENTER, 0));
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
