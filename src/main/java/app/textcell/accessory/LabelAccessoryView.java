/*
 * Label accessory that shows text, an optional icon, an arrow or a custom view inside a
 * TextCellLabelView. The constructor reads the normal, disabled and icon colors plus the icon,
 * text and font from the TextCell style, and applies them to the view. The colors are kept so
 * onEnabledChanged can switch between them later. Its accessory kind is ArrowAccessory, and its
 * spacing depends on whether a custom view or an icon is present.
 */
package app.textcell.accessory;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.math.MathKt;

import app.res.ids2.TextCellAttrs;
import app.res.ids2.ThemeAttrs;
import app.textcell.label.TextCellLabelView;
import app.ui.util.ActivityUtils;
import util.DimensionUtils;

public final class LabelAccessoryView extends AccessoryView {
    private CharSequence label;
    private final TextCellLabelView labelView;
    /**
     * Colors taken from the style, each 0 when unset, and fixed after construction.
     */
    private final int textColor;
    private final int disabledTextColor;
    private final int iconColor;

    public LabelAccessoryView(Context context, AttributeSet attributeSet, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i & 2) != 0 ? null : attributeSet);
    }

    public LabelAccessoryView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TextCellLabelView view = new TextCellLabelView(context, null, 0, 6, null);
        this.labelView = view;
        TypedArray attr_arr = context.obtainStyledAttributes(attributeSet, TextCellAttrs.TextCell, ThemeAttrs.textCellStyle, 0);
        this.textColor = attr_arr.getColor(TextCellAttrs.TextCell_labelColor, 0);
        this.disabledTextColor = attr_arr.getColor(TextCellAttrs.TextCell_disabledColor, 0);
        this.iconColor = attr_arr.getColor(TextCellAttrs.TextCell_iconColor, 0);
        int iconSrc = attr_arr.getResourceId(TextCellAttrs.TextCell_icon, 0);
        String label = attr_arr.getString(TextCellAttrs.TextCell_labelText);
        // setLabel writes straight to labelView and does not touch the label field.
        setLabel(label);
        int font = attr_arr.getInt(TextCellAttrs.TextCell_labelFont, 0);
        attr_arr.recycle();
        view.setFont(font);
        view.setTextColor(this.textColor);
        view.setIconRes(iconSrc);
        view.setIconColor(this.iconColor);
    }

    public final CharSequence getLabel() {
        return this.labelView.getLabel();
    }

    public final void setLabel(CharSequence charSequence) {
        this.labelView.setLabel(charSequence);
    }

    @Override
    public TextCellAccessory.ArrowAccessory getAccessoryType() {
        return TextCellAccessory.ArrowAccessory.instance;
    }

    @Override
    public View getAccessoryView() {
        return this.labelView;
    }

    @Override
    public int getExtraSpacing() {
        // When the view shows an icon, this reports 16dp of extra spacing rounded to pixels,
        // otherwise 0.
        return this.labelView.getWithIcon() ? MathKt.roundToInt(DimensionUtils.dp(16)) : 0;
    }

    public final void setClickListener(View.OnClickListener onClickListener) {
        this.labelView.setOnClickListener(onClickListener);
    }

    public final void setCustomView(View view) {
        this.labelView.setCustomView(view);
    }

    public final void setShowArrow(boolean showArrow) {
        this.labelView.setShowArrow(showArrow);
    }

    @Override
    public void onEnabledChanged(boolean enabled) {
        super.onEnabledChanged(enabled);
        if (enabled) {
            this.labelView.setTextColor(this.textColor);
            this.labelView.setIconColor(this.iconColor);
        } else {
            this.labelView.setTextColor(this.disabledTextColor);
            // When disabled, the text and the icon share the one disabled color, and the separate
            // icon color is restored only on re-enable.
            this.labelView.setIconColor(this.disabledTextColor);
        }
        this.labelView.setEnabled(enabled);
    }

    @Override
    public void refresh() {
        TextCellLabelView view = this.labelView;
        // The spacing is 17dp with no custom view and 15dp with one, rounded to whole pixels.
        ActivityUtils.updateSpacing(view, null, MathKt.roundToInt(DimensionUtils.dp(view.getCustomView() == null ? 17 : 15)), null, null, false);
    }

    @Override
    public void populateAccessibilityInfo(View view, AccessibilityNodeInfoCompat info) {
        // The label is announced as a Button only when a click listener has been set on it.
        if (this.labelView.hasOnClickListeners()) {
            info.setClassName(Button.class.getName());
        }
    }

    // Falls back to the shown label when no description text is set.
    @Override
    public CharSequence getContentDescription() {
        CharSequence label = this.label;
        // Null and empty count alike, so an empty string also falls through to getLabel().
        if (label != null && label.length() != 0) {
            return this.label;
        } else {
            return getLabel();
        }
    }
}
