// Stand-in for the Tux design kit's table text cell (an outside UI library): a row with a title, an
// optional subtitle under it, and an accessory (a switch, a radio...: a view or an AccessoryView) at its end,
// all in its container (id cell_container), with optional dividers above and below. The accessory stands in
// a box (id accessory_view) beside the accessory's icon (id accessory_icon, hidden until it is given one).
// A tap on the cell goes to its own click listener, else to a tappable AccessoryView's view (a radio or a switch toggles).
package com.bytedance.tux.table.cell;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bytedance.snail.R;

import app.textcell.accessory.AccessoryView;

import com.bytedance.tux.icon.TuxIconView;

public class TuxTextCell extends LinearLayout {
    private final TextView title;
    private final TextView subtitle;
    private final FrameLayout accessory;
    private final LinearLayout row;
    private AccessoryView accessoryView;
    private final Paint dividerPaint = new Paint();
    private boolean topDivider;
    private boolean bottomDivider;

    public TuxTextCell(Context context) {
        this(context, null);
    }

    public TuxTextCell(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        dividerPaint.setColor(0x1F000000);
        ConstraintLayout container = new ConstraintLayout(context);
        container.setId(R.id.cell_container);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad / 2, pad, pad / 2);
        container.addView(row, new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        title = new TextView(context);
        subtitle = new TextView(context);
        subtitle.setVisibility(GONE);
        texts.addView(title);
        texts.addView(subtitle);
        row.addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        LinearLayout accessoryBox = new LinearLayout(context);
        accessoryBox.setId(R.id.accessory_view);
        accessoryBox.setGravity(Gravity.CENTER_VERTICAL);
        accessory = new FrameLayout(context);
        accessoryBox.addView(accessory, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        TuxIconView accessoryIcon = new TuxIconView(context);
        accessoryIcon.setId(R.id.accessory_icon);
        accessoryIcon.setVisibility(GONE);
        accessoryBox.addView(accessoryIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        row.addView(accessoryBox, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** How far the content stands from the cell's start and end edges. */
    public void setInset(cell.CellInset inset) {
        int pad = (int) (inset.getDp() * getResources().getDisplayMetrics().density);
        row.setPadding(pad, row.getPaddingTop(), pad, row.getPaddingBottom());
    }

    /** Shows or hides the hairlines at the cell's top and bottom edges. */
    public void setDividerVisibility(boolean top, boolean bottom) {
        topDivider = top;
        bottomDivider = bottom;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (topDivider) {
            canvas.drawRect(0, 0, getWidth(), 1, dividerPaint);
        }
        if (bottomDivider) {
            canvas.drawRect(0, getHeight() - 1, getWidth(), getHeight(), dividerPaint);
        }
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
        if (accessoryView != null && accessoryView.isTappable()) {
            setClickable(true);
        }
    }

    @Override
    public boolean performClick() {
        if (!hasOnClickListeners() && accessoryView != null && accessoryView.isTappable()) {
            return accessoryView.getAccessoryView().performClick();
        }
        return super.performClick();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        title.setEnabled(enabled);
        subtitle.setEnabled(enabled);
    }
}
