// Stand-in for the Tux design kit's loading spinner (an outside UI library): an indeterminate
// ProgressBar tinted with the requested colour.
package com.bytedance.tux.status.loading;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class TuxSpinner extends ProgressBar {
    public TuxSpinner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TuxSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(true);
    }

    /** Bit 2 of mask drops attrs, bit 4 drops defStyleAttr. */
    public TuxSpinner(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /** The size token is the kit's; the stand-in keeps its own size and takes the colour (0: none). */
    public void setStyle(int sizeRes, int color) {
        if (color != 0) {
            setIndeterminateTintList(ColorStateList.valueOf(color));
        }
    }
}
