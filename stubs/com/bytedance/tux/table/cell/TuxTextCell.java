// Stand-in for the Tux design kit's table text cell (an outside UI library): a row with a title, an
// optional subtitle under it, and an accessory (a switch, a radio...: a view or an AccessoryView) at its end.
package com.bytedance.tux.table.cell;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.textcell.accessory.AccessoryView;

public class TuxTextCell extends LinearLayout {
    private final TextView title;
    private final TextView subtitle;
    private final FrameLayout accessory;
    private AccessoryView accessoryView;

    public TuxTextCell(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad / 2, pad, pad / 2);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        title = new TextView(context);
        subtitle = new TextView(context);
        subtitle.setVisibility(GONE);
        texts.addView(title);
        texts.addView(subtitle);
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        accessory = new FrameLayout(context);
        addView(accessory, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public CharSequence getTitle() {
        return title.getText();
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    public CharSequence getSubtitle() {
        return subtitle.getText();
    }

    /** An empty subtitle hides its line. */
    public void setSubtitle(CharSequence text) {
        subtitle.setText(text);
        subtitle.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    /** Puts the view at the row's end, in place of the one there. */
    public void setAccessory(View view) {
        accessoryView = null;
        accessory.removeAllViews();
        if (view != null) {
            accessory.addView(view);
        }
    }

    /** The accessory set with setAccessory(AccessoryView); null when there is none or a plain view was set. */
    public AccessoryView getAccessory() {
        return accessoryView;
    }

    /** Puts the accessory's view at the row's end, in place of the one there. */
    public void setAccessory(AccessoryView accessoryView) {
        setAccessory(accessoryView == null ? null : accessoryView.getAccessoryView());
        this.accessoryView = accessoryView;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        title.setEnabled(enabled);
        subtitle.setEnabled(enabled);
    }
}
