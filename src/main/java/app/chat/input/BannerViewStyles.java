/*
 * Static helpers that style and place a view belonging to a BaseInputPanel. One paints the panel's
 * container with the current theme background color, one gives a view a rounded background, and
 * four make a view visible and set its margins through ViewMargins.updateMargins with fixed dp
 * values. Each margin helper sets visibility before margins. showAsRoundedCard then calls
 * applyRoundedBackground, so it is the only margin helper that also changes the background. Every
 * method first checks its arguments with Kotlin's null checks, which throw on null.
 */
package app.chat.input;

import android.content.Context;
import android.view.View;

import app.drawable.BackgroundBuilder;
import imutils.ResourceHelper;
import inputarea.BaseInputPanel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import app.resources.ColorAttrs;
import theme.ThemeColors;
import theme.ThemeProvider;
import app.ui.util.ViewMargins;
import util.DimensionUtils;

// In setMargins$default the mask bits mark which margin arguments fall back to their defaults.
public final class BannerViewStyles {
    /**
     * Reads the current theme once and resolves its background color resource through
     * ResourceHelper. The color is set on the panel's container view, not on the panel itself.
     */
    public static final void applyPanelBackground(BaseInputPanel baseInputPanel) {
        Intrinsics.checkNotNullParameter(baseInputPanel, "<this>");
        ThemeColors current = ThemeProvider.current();
        baseInputPanel.getContainerView().setBackgroundColor(ResourceHelper.getColor(current.getBackgroundColor()));
    }

    public static final void applyRoundedBackground(BaseInputPanel baseInputPanel, View view) {
        Intrinsics.checkNotNullParameter(baseInputPanel, "<this>");
        Intrinsics.checkNotNullParameter(view, "view");
        Context context = baseInputPanel.getContext();
        // Without a context the builder cannot produce a drawable, so the view keeps whatever
        // background it had. Callers such as showAsRoundedCard still get their margins applied.
        if (context == null) {
            return;
        }
        ThemeProvider.current();
        BackgroundBuilder backgroundBuilder = new BackgroundBuilder();
        backgroundBuilder.setColor(ColorAttrs.chatInputBackground);
        // The corner radius is the float DimensionUtils.dp returns for 22, passed without
        // rounding. The margin helpers instead round their dp values to whole pixels with
        // roundToInt.
        backgroundBuilder.setCornerRadius(DimensionUtils.dp(22));
        view.setBackground(backgroundBuilder.build(context));
    }

    public static final void showWithDefaultMargins(BaseInputPanel baseInputPanel, View view) {
        Intrinsics.checkNotNullParameter(baseInputPanel, "<this>");
        Intrinsics.checkNotNullParameter(view, "view");
        view.setVisibility(0);
        // Rounded dp values 6, 12 and 8 go to the first, third and fourth positions, and the
        // second position gets null.
        ViewMargins.updateMargins(view, MathKt.roundToInt(DimensionUtils.dp(6)), null, MathKt.roundToInt(DimensionUtils.dp(12)), MathKt.roundToInt(DimensionUtils.dp(8)));
    }

    public static final void showAsRoundedCard(BaseInputPanel baseInputPanel, View view) {
        Intrinsics.checkNotNullParameter(baseInputPanel, "<this>");
        Intrinsics.checkNotNullParameter(view, "view");
        view.setVisibility(0);
        Integer firstMargin = MathKt.roundToInt(DimensionUtils.dp(12));
        Integer eight = 8;
        // The same rounded dp(8) goes to the second and fourth positions and null to the third, so
        // only three positions are given values here.
        ViewMargins.updateMargins(view, firstMargin, MathKt.roundToInt(DimensionUtils.dp(eight)), null, MathKt.roundToInt(DimensionUtils.dp(eight)));
        // Runs after the margins are set. If the panel has no context, this returns early and the
        // view stays visible with its new margins but no rounded background.
        applyRoundedBackground(baseInputPanel, view);
    }

    public static final void showWithWideMargins(BaseInputPanel baseInputPanel, View view) {
        Intrinsics.checkNotNullParameter(baseInputPanel, "<this>");
        Intrinsics.checkNotNullParameter(view, "view");
        view.setVisibility(0);
        int margin4 = MathKt.roundToInt(DimensionUtils.dp(4));
        int margin12 = MathKt.roundToInt(DimensionUtils.dp(12));
        Integer ten = 10;
        int bottomMargin10 = MathKt.roundToInt(DimensionUtils.dp(ten));
        int secondMargin10 = MathKt.roundToInt(DimensionUtils.dp(ten));
        // The second and fourth positions receive the same dp(10) value, computed twice. The
        // rounded dp(4) goes first and dp(12) third.
        ViewMargins.updateMargins(view, margin4, secondMargin10, margin12, bottomMargin10);
    }

    public static final void showWithCompactMargins(BaseInputPanel baseInputPanel, View view) {
        Intrinsics.checkNotNullParameter(baseInputPanel, "<this>");
        Intrinsics.checkNotNullParameter(view, "view");
        view.setVisibility(0);
        Integer four = 4;
        // Only the first and last positions get the rounded dp(4), and both middle ones are null.
        ViewMargins.updateMargins(view, MathKt.roundToInt(DimensionUtils.dp(four)), null, null, MathKt.roundToInt(DimensionUtils.dp(four)));
    }
}
