/*
 * Dialog component that shows one supplied View, centred inside a full-width FrameLayout and sized
 * to a fixed square set in the constructor. Each call to createView builds a new FrameLayout and
 * resets the target's layout params. Top padding is 24 and bottom padding is 16, each passed
 * through DimensionUtils.dpToPx and rounded.
 */
package app.widget2;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;

import util.DimensionUtils;

import kotlin.jvm.internal.Intrinsics;

public final class WrappedViewContainer extends BaseContainer {
    private int heightPx;
    private final View target;
    private int widthPx;

    public WrappedViewContainer(Context context, View view) {
        super(context, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(view, "view");
        this.target = view;
        // Width and height start out equal, both being the rounded dpToPx of 48, so the target is
        // square.
        Integer num = 48;
        this.widthPx = kotlin.math.MathKt.roundToInt(DimensionUtils.dpToPx(num));
        this.heightPx = kotlin.math.MathKt.roundToInt(DimensionUtils.dpToPx(num));
    }

    @Override
    public View createView() {
        FrameLayout.LayoutParams targetParams = new FrameLayout.LayoutParams(this.widthPx, this.heightPx);
        // 17 is Gravity.CENTER, so the target is centred both horizontally and vertically.
        targetParams.gravity = 17;
        this.target.setLayoutParams(targetParams);
        FrameLayout frameLayout = new FrameLayout(getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with height taken from the
        // content plus the padding.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
        frameLayout.setPadding(0, kotlin.math.MathKt.roundToInt(DimensionUtils.dpToPx(24)), 0, kotlin.math.MathKt.roundToInt(DimensionUtils.dpToPx(16)));
        frameLayout.setLayoutParams(layoutParams);
        frameLayout.setBackground(new ColorDrawable(getContentPadding()));
        // Each call adds the same target to a new parent; if it is still attached to an earlier
        // parent, addView throws IllegalStateException.
        frameLayout.addView(this.target);
        return frameLayout;
    }
}
