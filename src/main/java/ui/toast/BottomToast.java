/*
 * Builds the bottom toast's view once, in the constructor. The shared ToastViews box holds the
 * icon and message. The start slot goes before them, and the end message and end slot go after.
 * The box is framed at the bottom centre with the bundle's bottom margin, and it fades in and out
 * with the shared fade.
 */
package ui.toast;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The bottom toast: the message with optional start and end slots (and an end message) in a box
 * above the bottom edge; a click goes to the bundle's listener.
 */
public final class BottomToast extends BaseToast<BottomToastBundle> {
    private final LinearLayout toastView;

    public BottomToast(Context context, View parent, BottomToastBundle bundle) {
        super(parent, bundle);
        toastView = ToastViews.box(context, bundle.getBundle());
        if (bundle.getStartSlot() != null) {
            FrameLayout start = new FrameLayout(context);
            // The slot callback fills the empty frame it is given. The frame is added afterwards
            // at index 0, so it sits ahead of any icon.
            bundle.getStartSlot().invoke(start);
            toastView.addView(start, 0);
        }
        if (bundle.getEndMessage() != null) {
            TextView end = new TextView(context);
            end.setTextColor(0xFFFFFFFF);
            end.setText(bundle.getEndMessage());
            // The 12 dp start padding separates the end message from the main message.
            end.setPadding(ToastViews.dp(context, 12), 0, 0, 0);
            toastView.addView(end);
        }
        if (bundle.getEndSlot() != null) {
            FrameLayout endSlot = new FrameLayout(context);
            bundle.getEndSlot().invoke(endSlot);
            toastView.addView(endSlot);
        }
        if (bundle.getOnClickListener() != null) {
            toastView.setOnClickListener(bundle.getOnClickListener());
        }
        // The bottom margin lifts the box off the lower edge of the full-size frame.
        setContentView(ToastViews.frame(context, toastView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, bundle.getBottomMargin()));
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
