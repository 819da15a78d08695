// Stand-in for the Tux design kit's text view (an outside UI library): a plain AppCompatTextView
// that keeps the kit's font token and applies sizes and colours directly.
package com.bytedance.tux.input;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class TuxTextView extends AppCompatTextView {
    private int tuxFont;
    private float maxFontSize;

    public TuxTextView(Context context) {
        this(context, null);
    }

    public TuxTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TuxTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The Kotlin default-argument constructor: mask bit 2 leaves attrs, bit 4 defStyleAttr at default. */
    public TuxTextView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? android.R.attr.textViewStyle : defStyleAttr);
    }

    /** The kit's font token (size and weight preset); kept so callers can read it back. */
    public void setTuxFont(int font) {
        tuxFont = font;
    }

    public int getTuxFont() {
        return tuxFont;
    }

    /** Size in sp. */
    public void setFontSize(float sp) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    public void setTextSizeSp(float sp) {
        setFontSize(sp);
    }

    /** A theme colour attribute (the kit's colour tokens) or a colour resource. */
    public void setTextColorRes(int colorRes) {
        android.util.TypedValue value = new android.util.TypedValue();
        if (getContext().getTheme().resolveAttribute(colorRes, value, true)) {
            setTextColor(value.resourceId != 0 ? ContextCompat.getColor(getContext(), value.resourceId) : value.data);
            return;
        }
        setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setTextStyle(float sp, int font, Typeface typeface, float letterSpacing) {
        tuxFont = font;
        setFontSize(sp);
        setTypeface(typeface);
        setLetterSpacing(letterSpacing);
    }

    /** Upper bound of the font size in sp. */
    public void z(float maxSp) {
        maxFontSize = maxSp;
        if (getTextSize() > maxSp * getResources().getDisplayMetrics().scaledDensity) {
            setFontSize(maxSp);
        }
    }
}
