package com.bytedance.snail.common.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.bytedance.tux.navigation.TuxNavBar;

/**
 * The app's navigation bar: the Tux kit's nav bar as the app's layouts and pages use it (title,
 * start/end actions, background).
 */
public class SuxNavBar extends TuxNavBar {
    public SuxNavBar(Context context) {
        super(context);
    }

    public SuxNavBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
