// Stand-in for the Tux design kit's check box (an outside UI library): an AppCompatCheckBox that
// keeps the kit's shape token and can be asked before it toggles.
package com.bytedance.tux.input;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class TuxCheckBox extends AppCompatCheckBox implements InterceptableToggleButton {
    private int shape;
    private Function0<Boolean> interceptToggle;

    public TuxCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.checkboxStyle);
    }

    public TuxCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Bit 2 of mask drops attrs, bit 4 drops defStyleAttr. */
    public TuxCheckBox(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? androidx.appcompat.R.attr.checkboxStyle : defStyleAttr);
    }

    public void setShape(int shape) {
        this.shape = shape;
    }

    public int getShape() {
        return shape;
    }

    @Override
    public void setInterceptToggleListener(Function0<Boolean> listener) {
        this.interceptToggle = listener;
    }

    @Override
    public void toggle() {
        Function0<Boolean> intercept = interceptToggle;
        if (intercept == null || !intercept.invoke()) {
            super.toggle();
        }
    }
}
