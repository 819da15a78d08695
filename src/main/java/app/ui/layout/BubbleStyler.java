package app.ui.layout;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;

import com.bytedance.snail.R;

import util.DimensionUtils;

/**
 * Builds chat bubble backgrounds. A bubble has large corners, except on its sender's side where it
 * touches the bubbles of the same group of messages: there the corner is small (a message that
 * starts a group keeps a large top corner, one that ends a group a large bottom corner). Own
 * messages sit on the end side, others' on the start side.
 */
public final class BubbleStyler {
    static final float LARGE_RADIUS_DP = 16f;
    static final float SMALL_RADIUS_DP = 4f;

    private BubbleStyler() {
    }

    /** The style of a bubble: isGroupBreak = first of its group, isGroupBreakReverse = last of its group. */
    public static BubbleStyle create(Context context, boolean isGroupBreak, boolean isGroupBreakReverse, boolean isSelf) {
        return create(context, isGroupBreak, isGroupBreakReverse, isSelf, false);
    }

    static BubbleStyle create(Context context, boolean isGroupBreak, boolean isGroupBreakReverse, boolean isSelf,
            boolean isRtl) {
        float large = DimensionUtils.dp(LARGE_RADIUS_DP);
        float small = DimensionUtils.dp(SMALL_RADIUS_DP);
        float senderTop = isGroupBreak ? large : small;
        float senderBottom = isGroupBreakReverse ? large : small;
        // The sender's side is the right for own messages in a left-to-right layout.
        boolean senderOnRight = isSelf != isRtl;
        CornerConfig corners = senderOnRight
                ? new CornerConfig(large, senderTop, senderBottom, large)
                : new CornerConfig(senderTop, large, large, senderBottom);
        int color = ContextCompat.getColor(context, isSelf ? R.color.bubble_self : R.color.bubble_other);
        return new BubbleStyle(corners, BubbleOutline.instance, new SolidColorFill(color));
    }

    /** A background for a bubble of the given kind and place in its group. */
    public static Drawable createBackground(Context context, boolean isSelf, boolean isRtl, boolean isGroupBreak,
            boolean isGroupBreakReverse) {
        return apply(new GradientDrawable(), create(context, isGroupBreak, isGroupBreakReverse, isSelf, isRtl));
    }

    /** Gives drawable the style's corners, outline and fill, and returns it. */
    public static Drawable apply(GradientDrawable drawable, BubbleStyle style) {
        CornerConfig c = style.getCornerConfig();
        if (c != null) {
            drawable.setCornerRadii(new float[] {
                    c.getTopLeft(), c.getTopLeft(), c.getTopRight(), c.getTopRight(),
                    c.getBottomRight(), c.getBottomRight(), c.getBottomLeft(), c.getBottomLeft()});
        }
        if (style.getStrokeStyle() != null) {
            style.getStrokeStyle().stroke(drawable);
        }
        if (style.getBorderConfig() != null) {
            style.getBorderConfig().fill(drawable);
        }
        return drawable;
    }
}
