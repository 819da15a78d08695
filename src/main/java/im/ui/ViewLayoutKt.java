/*
 * Extension-style helpers that make a view visible and set its margins in dp, each converted to
 * pixels and rounded to a whole number. showRoundedBackgroundPanel also gives the view a
 * background with 24dp rounded corners in the current theme's background color. The other two
 * helpers only change margins and pass null for the arguments they leave alone.
 */
package im.ui;

import android.content.Context;
import android.view.View;

import app.drawable.BackgroundBuilder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.math.MathKt;

import theme.ThemeColors;
import theme.ThemeProvider;

import app.ui.util.ViewMargins;
import util.DimensionUtils;

public final class ViewLayoutKt {

    public static final void showRoundedBackgroundPanel(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        ThemeColors palette = ThemeProvider.current();
        view.setVisibility(View.VISIBLE);
        Integer num = 12;
        int i = MathKt.roundToInt(DimensionUtils.dpToPx(num));
        int i2 = MathKt.roundToInt(DimensionUtils.dpToPx(num));
        Integer num2 = 8;
        int i3 = MathKt.roundToInt(DimensionUtils.dpToPx(num2));
        int i4 = MathKt.roundToInt(DimensionUtils.dpToPx(num2));
        // 12dp goes to the first and third margin arguments and 8dp to the second and fourth, in
        // the order updateMargins takes them.
        ViewMargins.updateMargins(view, i, i4, i2, i3);
        BackgroundBuilder backgroundBuilder = new BackgroundBuilder();
        backgroundBuilder.setCornerRadius(DimensionUtils.dpToPx(24));
        backgroundBuilder.setColor(palette.getBackgroundColor());
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        view.setBackground(backgroundBuilder.build(context));
    }

    public static final void showPanelCompact(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(View.VISIBLE);
        Integer num = 4;
        // 4dp goes to the first, third and fourth arguments, and the second is null.
        ViewMargins.updateMargins(view, MathKt.roundToInt(DimensionUtils.dpToPx(num)), null, MathKt.roundToInt(DimensionUtils.dpToPx(num)), MathKt.roundToInt(DimensionUtils.dpToPx(num)));
    }

    public static final void showPanelSimple(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(View.VISIBLE);
        Integer num = 4;
        // 4dp goes to the first and fourth arguments, and the second and third are null.
        ViewMargins.updateMargins(view, MathKt.roundToInt(DimensionUtils.dpToPx(num)), null, null, MathKt.roundToInt(DimensionUtils.dpToPx(num)));
    }
}
