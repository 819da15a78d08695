package com.bytedance.snail.ugc.impl.ui.widget.whocanview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** One option row of the "who can view" sheet (app.ui.binding.WhoCanViewBinding's two items). */
public class SettingMenuItem extends FrameLayout {
    public SettingMenuItem(Context context) {
        super(context);
    }

    public SettingMenuItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
