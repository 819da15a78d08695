/*
 * Extension helpers that give views press feedback in two ways. One way sets touch listeners that
 * animate alpha or scale. The other builds StateListDrawables that show a colour only while
 * pressed, installed as the view's foreground or background. Colours come from theme attributes
 * through ResourceUtils, and the drawable helpers leave the view unchanged when the attribute does
 * not resolve. The $default methods act as Kotlin default arguments: a set bit in the mask
 * replaces the omitted argument with null or a zero radius before the real method is called.
 */
package app.touch;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import app.drawable.BackgroundBuilder;

import kotlin.jvm.functions.Function2;

import resource.ResourceUtils;

import app.res.ids2.R;

import kotlin.jvm.internal.Intrinsics;

public final class TouchFeedbackKt {

    public static final float getPressedAlpha(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // When the theme defines no pressedAlpha, 0.2 is used, so a pressed view fades to 20%
        // opacity.
        Float pressedAlpha = ResourceUtils.getFloatAttr(ctx, R.attr.pressedAlpha);
        return pressedAlpha != null ? pressedAlpha.floatValue() : 0.2f;
    }

    /**
     * Draws the theme's defaultColor on top of the given color with ColorUtils.compositeColors,
     * where the first argument is the foreground. If the attribute is missing, the input is
     * returned unchanged. For example, a half-transparent defaultColor over opaque white gives an
     * opaque, lighter tint.
     */
    public static final int resolveAlphaColor(Context ctx, int color) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Integer defaultColor = ResourceUtils.resolveColor(ctx, R.attr.defaultColor);
        return defaultColor != null ? androidx.core.graphics.ColorUtils.compositeColors(defaultColor.intValue(), color) : color;
    }

    private static final Drawable createFeedbackDrawable(Context context, int color, float cornerRadius) {
        // A positive radius needs rounded corners, so BackgroundBuilder makes the shape. A zero or
        // negative radius gives a plain ColorDrawable with square corners.
        if (cornerRadius > 0.0f) {
            BackgroundBuilder builder = new BackgroundBuilder();
            builder.setColor(color);
            builder.setCornerRadius(cornerRadius);
            return builder.build(context);
        } else {
            return new ColorDrawable(color);
        }
    }

    /**
     * Adds a pressed-only overlay from the colour attribute on top of the view's content. If the
     * attribute does not resolve, the view is left untouched.
     */
    private static final void setForegroundFeedback(View $this$setForegroundFeedback, int colorAttr,
            float cornerRadius) {
        StateListDrawable d = new StateListDrawable();
        Context context = $this$setForegroundFeedback.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        Integer color = ResourceUtils.resolveColor(context, colorAttr);
        if (color != null) {
            int colorValue = color.intValue();
            // View foregrounds are only available from API 23 on
            if (Build.VERSION.SDK_INT >= 23) {
                Context context2 = $this$setForegroundFeedback.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "context");
                Drawable bg = createFeedbackDrawable(context2, colorValue, cornerRadius);
                // StateListDrawable uses the first entry that matches, and the empty state set
                // matches every state. The pressed entry must therefore come first, and the
                // transparent catch-all must come last.
                d.addState(new int[]{android.R.attr.state_pressed}, bg);
                d.addState(new int[0], new ColorDrawable(0));
                $this$setForegroundFeedback.setForeground(d);
            }
        }
    }

    /**
     * Replaces the view's background. The idle state shows overlayColor itself, and the pressed
     * state shows the theme colour composited over it. If the attribute does not resolve, nothing
     * changes.
     */
    private static final void setBackgroundFeedback(View $this$setBackgroundFeedback, int colorAttr,
            int overlayColor, float cornerRadius) {
        StateListDrawable d = new StateListDrawable();
        Context context = $this$setBackgroundFeedback.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        Integer color = ResourceUtils.resolveColor(context, colorAttr);
        if (color != null) {
            // The theme colour goes on top of overlayColor, so a translucent theme colour tints
            // the caller's colour instead of hiding it.
            int colorValue = androidx.core.graphics.ColorUtils.compositeColors(color.intValue(), overlayColor);
            Context context2 = $this$setBackgroundFeedback.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");
            Drawable bg = createFeedbackDrawable(context2, colorValue, cornerRadius);
            d.addState(new int[]{android.R.attr.state_pressed}, bg);
            d.addState(new int[0], new ColorDrawable(overlayColor));
            $this$setBackgroundFeedback.setBackground(d);
        }
    }

    /**
     * Bit 0 of the mask marks the listener as omitted. The trailing Object argument is not read.
     */
    public static void setFadeOnTouch$default(View view, Function2 listener, int i, Object obj) {
        if ((i & 1) != 0) {
            listener = null;
        }
        setFadeOnTouch(view, listener);
    }

    public static final void setFadeOnTouch(View view,
            Function2<? super View, ? super MotionEvent, Boolean> listener) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        float pressedAlpha = getPressedAlpha(context);
        // A duration of 0 makes the alpha change take effect at once. A view holds only one
        // OnTouchListener, so this replaces any earlier one, including a scale listener.
        view.setOnTouchListener(new FadeOnTouchListener(pressedAlpha, 0L, listener));
    }

    public static final void setDefaultForegroundFeedback(View $this$setDefaultForegroundFeedback,
            float cornerRadius) {
        Intrinsics.checkNotNullParameter($this$setDefaultForegroundFeedback, "<this>");
        // Uses the theme's defaultColor as the pressed overlay.
        setForegroundFeedback($this$setDefaultForegroundFeedback, R.attr.defaultColor, cornerRadius);
    }

    /**
     * Bit 0 marks cornerRadius as omitted, which gives square corners.
     */
    public static void setDefaultForegroundFeedback$default(View view, float f, int i, Object obj) {
        if ((i & 1) != 0) {
            f = 0.0f;
        }
        setDefaultForegroundFeedback(view, f);
    }

    public static final void setAccentForegroundFeedback(View $this$setAccentForegroundFeedback,
            float cornerRadius) {
        Intrinsics.checkNotNullParameter($this$setAccentForegroundFeedback, "<this>");
        // Same as the default variant, but the pressed overlay comes from accentColor.
        setForegroundFeedback($this$setAccentForegroundFeedback, R.attr.accentColor, cornerRadius);
    }

    /**
     * Bit 1 (value 2) marks the second parameter, cornerRadius, as omitted. Bit 0 is not checked,
     * so the colour is always used as passed.
     */
    public static void setBackgroundFeedbackForColor$default(View view, int i, float f, int i2, Object obj) {
        if ((i2 & 2) != 0) {
            f = 0.0f;
        }
        setBackgroundFeedbackForColor(view, i, f);
    }

    public static final void setBackgroundFeedbackForColor(View $this$setBackgroundFeedbackForColor,
            int color, float cornerRadius) {
        Intrinsics.checkNotNullParameter($this$setBackgroundFeedbackForColor, "<this>");
        // The theme's defaultColor is the pressed tint, and the passed color is the idle
        // background.
        setBackgroundFeedback($this$setBackgroundFeedbackForColor, R.attr.defaultColor, color,
                cornerRadius);
    }

    /**
     * Bit 0 of the mask marks the listener as omitted, and null is substituted for it.
     */
    public static void setScaleOnTouch$default(View view, Function2 listener, int i, Object obj) {
        if ((i & 1) != 0) {
            listener = null;
        }
        setScaleOnTouch(view, listener);
    }

    public static final void setScaleOnTouch(View view,
            Function2<? super View, ? super MotionEvent, Boolean> listener) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // The values are fixed: the view shrinks to 90% of its size over 100 ms on press and grows
        // back on release or cancel. This replaces any touch listener already set on the view.
        view.setOnTouchListener(new ScaleOnTouchListener(0.9f, 100L, listener));
    }
}
