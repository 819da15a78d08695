/*
 * Builds and animates the toasts' views. box makes the dark rounded row with an optional tinted 20
 * dp icon and a white message. frame places that content-sized row in a new frame at a gravity and
 * bottom margin. fade runs the show or hide alpha animation, and dp turns density-independent
 * sizes into whole pixels.
 */
package ui.toast;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The toasts' views: a rounded dark box with the optional icon and the message, placed in a
 * full-size frame at the given gravity; shown and hidden with a fade.
 */
final class ToastViews {
    private ToastViews() {
    }

    static LinearLayout box(Context context, ToastBaseBundle bundle) {
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.HORIZONTAL);
        box.setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(context, 12);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        // An alpha byte of 0xE6 leaves the dark fill slightly see-through.
        background.setColor(0xE6222222);
        background.setCornerRadius(dp(context, 8));
        box.setBackground(background);
        if (bundle.getIcon() != null) {
            ImageView icon = new ImageView(context);
            icon.setImageResource(bundle.getIcon());
            if (bundle.getIconColor() != null) {
                // SRC_IN keeps the icon's shape but paints all of it in the tint colour.
                icon.setColorFilter(bundle.getIconColor(), PorterDuff.Mode.SRC_IN);
            }
            box.addView(icon, new LinearLayout.LayoutParams(dp(context, 20), dp(context, 20)));
        }
        TextView message = new TextView(context);
        message.setTextColor(0xFFFFFFFF);
        message.setText(bundle.getMessage());
        // The 8 dp gap appears only when an icon comes before the message.
        message.setPadding(bundle.getIcon() != null ? dp(context, 8) : 0, 0, 0, 0);
        box.addView(message);
        return box;
    }

    static FrameLayout frame(Context context, View content, int gravity, int bottomMargin) {
        FrameLayout frame = new FrameLayout(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, gravity);
        params.bottomMargin = bottomMargin;
        frame.addView(content, params);
        return frame;
    }

    static void fade(View view, boolean show) {
        // The start alpha is set first, so a show always fades up from transparent and a hide down
        // from opaque. Showing takes 200 ms and hiding takes 400 ms.
        view.setAlpha(show ? 0f : 1f);
        view.animate().alpha(show ? 1f : 0f).setDuration(show ? 200L : 400L).start();
    }

    static int dp(Context context, int dp) {
        // For example, 12 dp at density 2.0 gives 24 px. At density 1.5 it gives 18 px, and
        // rounding keeps fractional results whole.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }
}
