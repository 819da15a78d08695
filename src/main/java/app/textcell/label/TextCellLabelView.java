/*
 * Lays out four children in a fixed start-to-end order: icon, label, custom-view container and
 * arrow. Each setter changes only its own child, mostly through visibility, so a fresh view shows
 * the label alone. setCustomView swaps the label for the container. withIcon records the last icon
 * choice.
 */
package app.textcell.label;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.typography.FontSpec;
import app.typography.FontSpecKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import util.DimensionUtils;

/**
 * The end side of a text cell: an optional icon, a label, an optional custom view in place of the
 * label, and an optional arrow.
 */
public final class TextCellLabelView extends LinearLayout {
    private final ImageView iconView;
    private final TextView labelView;
    private final FrameLayout customContainer;
    private final View arrowView;
    /**
     * Holds the view last given to setCustomView, which is also the container's only child.
     */
    private View customView;
    /**
     * True when the last setIconRes call passed a non-zero id; read back by getWithIcon.
     */
    private boolean withIcon;

    public TextCellLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // LayoutParams take whole pixels, so 16dp is rounded to an int.
        int iconSize = Math.round(DimensionUtils.dp(16));
        iconView = new ImageView(context);
        iconView.setVisibility(GONE);
        // In a horizontal LinearLayout the order of addView calls is the on-screen order, so these
        // calls must stay in this sequence.
        addView(iconView, new LayoutParams(iconSize, iconSize));
        labelView = new TextView(context);
        labelView.setMaxLines(1);
        addView(labelView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        customContainer = new FrameLayout(context);
        customContainer.setVisibility(GONE);
        addView(customContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // A plain chevron stand-in: one small solid mark after the label.
        GradientDrawable arrow = new GradientDrawable();
        arrow.setShape(GradientDrawable.RECTANGLE);
        arrow.setColor(0xFF8A8B91);
        arrowView = new View(context);
        arrowView.setBackground(arrow);
        arrowView.setVisibility(GONE);
        // The arrow is 6dp wide and 12dp tall, with a 4dp gap before it.
        LayoutParams arrowParams = new LayoutParams(Math.round(DimensionUtils.dp(6)), Math.round(DimensionUtils.dp(12)));
        arrowParams.setMarginStart(Math.round(DimensionUtils.dp(4)));
        addView(arrowView, arrowParams);
    }

    /** Bit 2 of mask drops attrs, bit 4 drops defStyleAttr. */
    public TextCellLabelView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Example: mask 6 clears both, giving this(context, null, 0).
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public CharSequence getLabel() {
        return labelView.getText();
    }

    public void setLabel(CharSequence label) {
        labelView.setText(label);
    }

    /** A font id (its size in sp); 0 keeps the default size. */
    public void setFont(int font) {
        // Font 0 or below leaves the current size; font 14 becomes 14sp through fontSpecOf.
        if (font > 0) {
            FontSpec spec = FontSpecKt.fontSpecOf(font);
            labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, spec.getSizeSp());
        }
    }

    public void setTextColor(int color) {
        labelView.setTextColor(color);
    }

    /** 0 removes the icon. */
    public void setIconRes(int iconRes) {
        withIcon = iconRes != 0;
        if (withIcon) {
            iconView.setImageResource(iconRes);
        } else {
            // The drawable is cleared as well as hidden, so no stale icon comes back if visibility
            // is changed elsewhere.
            iconView.setImageDrawable(null);
        }
        iconView.setVisibility(withIcon ? VISIBLE : GONE);
    }

    public void setIconColor(int color) {
        // Colour 0 removes the tint rather than tinting fully transparent.
        iconView.setImageTintList(color == 0 ? null : ColorStateList.valueOf(color));
    }

    public boolean getWithIcon() {
        return withIcon;
    }

    public View getCustomView() {
        return customView;
    }

    /** A custom view replaces the label; null brings the label back. */
    public void setCustomView(View view) {
        customView = view;
        // Clearing first keeps at most one child, even when the same view is set again.
        customContainer.removeAllViews();
        if (view != null) {
            customContainer.addView(view);
        }
        customContainer.setVisibility(view != null ? VISIBLE : GONE);
        // The label and the container always have opposite visibility.
        labelView.setVisibility(view != null ? GONE : VISIBLE);
    }

    public void setShowArrow(boolean showArrow) {
        arrowView.setVisibility(showArrow ? VISIBLE : GONE);
    }
}
