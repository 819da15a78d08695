// Stand-in for the Tux design kit's radio button (an outside UI library): an AppCompatRadioButton
// that can be asked before it toggles.
package com.bytedance.tux.input;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class TuxRadio extends AppCompatRadioButton implements InterceptableToggleButton {
    private Function0<Boolean> interceptToggle;

    public TuxRadio(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.radioButtonStyle);
    }

    public TuxRadio(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Bit 2 of mask drops attrs, bit 4 drops defStyleAttr. */
    public TuxRadio(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? androidx.appcompat.R.attr.radioButtonStyle : defStyleAttr);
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
