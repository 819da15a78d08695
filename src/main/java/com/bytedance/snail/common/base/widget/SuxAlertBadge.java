/*
 * Alert badge that builds its drawable from styled attributes, read through the parent's drawable
 * factory method. It reads a numeric value, primary and secondary colors and a size. It combines
 * these with a value-dependent dimension, a theme color and a fixed 2 dp value into a
 * TextBubbleDrawable.
 */
package com.bytedance.snail.common.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.bytedance.tux.badge.TuxAlertBadge;

import app.ext.StringFormatter;
import app.ext.ThemeExtKt;

import java.util.LinkedHashMap;
import java.util.Map;

import ui.badge.BadgeDrawable;

import app.res.ids.ColorRes;
import res.Dimen;
import res.Styleable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import util.DimensionUtils;

public final class SuxAlertBadge extends TuxAlertBadge {
    public Map<Integer, View> viewCache;

    public SuxAlertBadge(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public SuxAlertBadge(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.viewCache = new LinkedHashMap();
    }

    @Override
    protected BadgeDrawable a(TypedArray obtainedStyledAttributes) {
        int defaultSize = kotlin.math.MathKt.roundToInt(DimensionUtils.dpToPx(8));
        int value = obtainedStyledAttributes.getInt(
                Styleable.AlertBadge_value,
                0);
        int primaryColor = obtainedStyledAttributes.getColor(
                Styleable.AlertBadge_primaryColor,
                -1);
        int black = -16777216;
        int secondaryColor = obtainedStyledAttributes.getColor(
                Styleable.AlertBadge_secondaryColor,
                black);
        int size = obtainedStyledAttributes.getDimensionPixelSize(
                Styleable.AlertBadge_size,
                defaultSize);
        // The value is used both as the badge's content and, through resolveLevelColor, to pick
        // one of two dimensions.
        return new TextBubbleDrawable(value, primaryColor, secondaryColor, size, resolveLevelColor(value), ThemeExtKt.getThemeColor(getContext().getTheme(), ColorRes.alertBadgeThemeColor, black), kotlin.math.MathKt.roundToInt(DimensionUtils.dpToPx(2)));
    }

    // Values from 10 to 79 use their own dimension; all others use the default one.
    private final float resolveLevelColor(int level) {
        int i = 0;
        // Integer division makes value/10 between 1 and 7 cover 10 to 79. For example, 45 gives 4,
        // which is in range; 9 gives 0 and 85 gives 8, which both use the default. Negative values
        // also give 0 or less.
        if (1 <= (level / 10) && level / 10 < 8) {
            i = 1;
        }
        return (float) (i != 0 ? StringFormatter.getDimensionPixelSize(this.getContext(), Dimen.alertBadgeDimenInRange) : StringFormatter.getDimensionPixelSize(this.getContext(), Dimen.alertBadgeDimenDefault));
    }

    // Applies the default attrs and style for each argument whose bit is set in mask.
    public SuxAlertBadge(Context context, AttributeSet attributeSet, int defStyle, int mask, DefaultConstructorMarker marker) {
        // Here the default style is ColorRes.suxAlertBadgeStyle instead of 0, so the two-argument
        // constructor, which passes mask 4, picks up that style.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? ColorRes.suxAlertBadgeStyle : defStyle);
    }

}
