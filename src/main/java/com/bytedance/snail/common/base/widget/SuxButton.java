package com.bytedance.snail.common.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.bytedance.tux.button.TuxButton;

/**
 * The app's button: the Tux kit's button as the app's layouts use it (the button bar's primary and
 * secondary buttons).
 */
public class SuxButton extends TuxButton {
    public SuxButton(Context context) {
        super(context);
    }

    public SuxButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
