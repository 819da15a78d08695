package com.bytedance.snail.ugc.impl.ui.widget.whocanview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * One option row of the "who can view" sheet (app.ui.binding.WhoCanViewBinding's two items): its label
 * (the layout's android:text) with a check mark when chosen, and a spinner while the choice is being
 * applied (privacysetting.PrivacySettingSheetBuilder).
 */
public class SettingMenuItem extends FrameLayout {
    private final CheckedTextView label;
    private final ProgressBar spinner;

    public SettingMenuItem(Context context) {
        this(context, null);
    }

    public SettingMenuItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        label = new CheckedTextView(context);
        TypedArray values = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.text});
        label.setText(values.getText(0));
        values.recycle();
        label.setCheckMarkDrawable(android.R.drawable.btn_radio);
        label.setGravity(Gravity.CENTER_VERTICAL);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        spinner = new ProgressBar(context);
        spinner.setVisibility(View.GONE);
        addView(spinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    public void setItemChecked(boolean checked) {
        setItemChecked(checked, true);
    }

    /** animate: whether the check mark animates in (no animation here). */
    public void setItemChecked(boolean checked, boolean animate) {
        label.setChecked(checked);
    }

    public void setSpinnerStatus(boolean spinning) {
        spinner.setVisibility(spinning ? View.VISIBLE : View.GONE);
    }
}
