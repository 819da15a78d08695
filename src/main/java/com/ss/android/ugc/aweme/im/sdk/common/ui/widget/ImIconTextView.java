/*
 * A text view that can show a start-side icon set from XML. The constructor reads the icon
 * resource, an optional tint color, the size and the padding from styled attributes. It builds a
 * tinted drawable through BadgeBuilder and sets it as the relative start compound drawable. It
 * also makes link spans tappable, with no highlight.
 */
package com.ss.android.ugc.aweme.im.sdk.common.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;

import resources.StyleableIds;

import app.drawable.BadgeBuilder;
import app.drawable.TintedDrawable;

import com.ss.android.ugc.aweme.im.common.view.SpanInterceptNoTextView;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ImIconTextView extends SpanInterceptNoTextView {
    public Map<Integer, View> viewCache;

    /**
     * Kotlin default-argument bridge: bit 2 of i2 nulls attributeSet and bit 4 zeroes i, so mask 4
     * from the two-argument constructor keeps the attributes and uses 0.
     */
    public ImIconTextView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public ImIconTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        this.viewCache = new LinkedHashMap();
        // Without this movement method, clickable spans in the text would not respond to taps.
        setMovementMethod(new LinkMovementMethod());
        // A highlight color of 0 is fully transparent, so a tapped link shows no background flash.
        setHighlightColor(0);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableIds.ImIconTextView);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "context.obtainStyledAttr\u2026styleable.ImIconTextView)");
        // -1 means no icon attribute; in that case no drawable or padding is set, and the only
        // later step is recycling the TypedArray.
        int resourceId = obtainStyledAttributes.getResourceId(StyleableIds.ImIconTextView_icon, -1);
        if (resourceId != -1) {
            Integer num = null;
            // The color stays null when the attribute is absent, so the badge gets no explicit
            // color; a color that is present is used even if its value is 0.
            if (obtainStyledAttributes.hasValue(StyleableIds.ImIconTextView_iconColor)) {
                num = Integer.valueOf(obtainStyledAttributes.getColor(StyleableIds.ImIconTextView_iconColor, 0));
            }
            // One size value sets both width and height, so the icon is square; -1 is passed
            // through when iconSize is absent.
            int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(StyleableIds.ImIconTextView_iconSize, -1);
            BadgeBuilder badgeBuilder = new BadgeBuilder();
            badgeBuilder.setResId(resourceId);
            badgeBuilder.setColor(num);
            badgeBuilder.setWidth(dimensionPixelSize);
            badgeBuilder.setHeight(dimensionPixelSize);
            TintedDrawable build = badgeBuilder.build(context);
            setCompoundDrawablePadding(obtainStyledAttributes.getDimensionPixelSize(StyleableIds.ImIconTextView_iconPadding, 0));
            // Relative bounds put the icon at the start edge (left in LTR, right in RTL) at its
            // intrinsic size.
            setCompoundDrawablesRelativeWithIntrinsicBounds(build, null, null, null);
        }
        // The TypedArray is recycled on both paths, with or without an icon, after every attribute
        // has been read.
        obtainStyledAttributes.recycle();
    }

    public ImIconTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }
}
