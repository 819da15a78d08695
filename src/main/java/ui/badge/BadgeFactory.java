/*
 * Builds BadgeDrawable instances from a view's styled attributes, where any attribute absent from
 * the XML and the theme style falls back to the argument passed in. It also turns a count into a
 * digit string with an optional cap. The $default variants take a bit mask that swaps chosen
 * arguments for fixed defaults before delegating.
 */
package ui.badge;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import util.DimensionUtils;

import res.Attr;
import res.Styleable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.math.MathKt;

public final class BadgeFactory {
    public static final BadgeDrawable obtain(Context context, AttributeSet attributeSet, int textSize,
            int textColor, int backgroundColor, int size) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Values resolve from the AttributeSet first, then from the style referenced by the
        // Attr.BADGE_STYLE theme attribute. The final 0 means no default style resource.
        TypedArray obtainStyledAttributes =
                context.obtainStyledAttributes(attributeSet, Styleable.BADGE, Attr.BADGE_STYLE, 0);
        // Throws if the returned array is null.
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes,
                "context.obtainStyledAttr\u2026dgeStyle,\n        0\n    )");
        BadgeDrawable fromTypedArray =
                fromTypedArray(obtainStyledAttributes, textSize, textColor, backgroundColor, size);
        // Recycled only after fromTypedArray has read every value, since a recycled TypedArray
        // must not be read again.
        obtainStyledAttributes.recycle();
        return fromTypedArray;
    }

    public static BadgeDrawable obtain$default(Context context, AttributeSet attributeSet,
            int textSize, int textColor, int backgroundColor, int size, int defaultsMask, Object obj) {
        // Bit 2 resets attributeSet, 4 textSize, 8 textColor, 16 backgroundColor and 32 size (8 dp
        // rounded to pixels). A mask of 48 resets only the background colour and the size.
        return obtain(context, (defaultsMask & 2) != 0 ? null : attributeSet,
                (defaultsMask & 4) != 0 ? 0 : textSize, (defaultsMask & 8) != 0 ? -1 : textColor,
                (defaultsMask & 16) != 0 ? -16777216 : backgroundColor,
                (defaultsMask & 32) != 0 ? MathKt.roundToInt(DimensionUtils.dpToPx(Integer.valueOf(8))) :
                        size);
    }

    public static final BadgeDrawable fromTypedArray(TypedArray typedArray, int textSize, int textColor,
            int backgroundColor, int size) {
        Intrinsics.checkNotNullParameter(typedArray, "obtainedStyledAttributes");
        // Text size is read as a plain integer, while size is a dimension converted to pixels.
        return new BadgeDrawable(typedArray.getInt(Styleable.BADGE_TEXT_SIZE, textSize),
                typedArray.getColor(Styleable.BADGE_TEXT_COLOR, textColor),
                typedArray.getColor(Styleable.BADGE_BACKGROUND_COLOR, backgroundColor),
                typedArray.getDimensionPixelSize(Styleable.BADGE_SIZE, size));
    }

    public static BadgeDrawable fromTypedArray$default(TypedArray typedArray, int textSize,
            int textColor, int backgroundColor, int size, int defaultsMask, Object obj) {
        // With no AttributeSet parameter the bits sit one place lower: 2 is textSize and 16 is
        // size.
        return fromTypedArray(typedArray, (defaultsMask & 2) != 0 ? 0 : textSize,
                (defaultsMask & 4) != 0 ? -1 : textColor,
                (defaultsMask & 8) != 0 ? -16777216 : backgroundColor,
                (defaultsMask & 16) != 0 ? MathKt.roundToInt(DimensionUtils.dpToPx(Integer.valueOf(8))) :
                        size);
    }

    // Empty when mode is 0; otherwise the count, capped at the largest number with maxDigits digits
    // when maxDigits is between 1 and 9.
    public static final String formatCount(int mode, int maxDigits, int count) {
        // Mode 0 gives empty text whatever the count.
        if (mode != 0) {
            // A maxDigits of 0 or above 9 returns the count uncapped. The bound of 9 keeps limit
            // at most 10^9, which fits in an int.
            if (maxDigits != 0 && maxDigits <= 9) {
                int limit = 1;
                if (1 <= maxDigits) {
                    int digit = 1;
                    while (true) {
                        // Multiplies by 10 once per digit, so maxDigits 2 gives a limit of 100.
                        limit *= 10;
                        if (digit == maxDigits) {
                            break;
                        }
                        digit++;
                    }
                }
                // maxDigits 2 and count 150 give "99". A negative maxDigits skips the loop and
                // leaves limit at 1, so any positive count becomes "0".
                return count > limit - 1 ? String.valueOf(limit - 1) : String.valueOf(count);
            }
            return String.valueOf(count);
        }
        return "";
    }
}
