/*
 * Text cell accessory built on a TuxButton, set up from the TextCell style with variant, size,
 * text and an optional height. Enabled and loading state are pushed straight to the button, and
 * refresh applies a 12dp spacing to it through ActivityUtils.updateSpacing. It reports itself as
 * not tappable and exposes the button itself as its view.
 */
package app.textcell.accessory;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.bytedance.tux.button.TuxButton;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.math.MathKt;

import app.res.ids2.TextCellAttrs;
import app.res.ids2.ThemeAttrs;
import app.ui.util.ActivityUtils;
import util.DimensionUtils;

public final class ButtonAccessoryView extends AccessoryView {
    private final TuxButton button;

    private View.OnClickListener clickListener;

    public ButtonAccessoryView(Context context, AttributeSet attributeSet, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // This constructor fills in defaults. Bit 2 of the mask means the attribute set was left
        // out, so null is passed instead.
        this(context, (i & 2) != 0 ? null : attributeSet);
    }

    public ButtonAccessoryView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.button = new TuxButton(context, null, 0, 6, null);
        TypedArray attr_arr = context.obtainStyledAttributes(attributeSet, TextCellAttrs.TextCell, ThemeAttrs.textCellStyle, 0);
        // Integer.MIN_VALUE marks a variant or size that the style leaves unset. It is passed to
        // the button as is.
        int variant = attr_arr.getInt(TextCellAttrs.TextCell_buttonVariant, Integer.MIN_VALUE);
        int size = attr_arr.getInt(TextCellAttrs.TextCell_buttonSize, Integer.MIN_VALUE);
        String text = attr_arr.getString(TextCellAttrs.TextCell_buttonText);
        int height = attr_arr.getDimensionPixelSize(TextCellAttrs.TextCell_buttonHeight, -1);
        attr_arr.recycle();
        this.button.setButtonVariant(variant);
        this.button.setButtonSize(size);
        setText(text);
        // The height applies only when the style gives a positive pixel size. The -1 default
        // leaves the button's own height in place.
        if (height > 0) {
            this.button.setHeight(height);
        }
    }

    public final void setText(CharSequence charSequence) {
        this.button.setText(charSequence);
    }

    public final void setClickListener(View.OnClickListener onClickListener) {
        // The listener is also kept here so populateAccessibilityInfo can tell whether the button
        // reacts to clicks.
        this.clickListener = onClickListener;
        this.button.setOnClickListener(onClickListener);
    }

    @Override
    public TextCellAccessory.ButtonAccessory getAccessoryType() {
        return TextCellAccessory.ButtonAccessory.instance;
    }

    @Override
    public View getAccessoryView() {
        return this.button;
    }

    @Override
    public void refresh() {
        ActivityUtils.updateSpacing(this.button, null, MathKt.roundToInt(DimensionUtils.dp(12)), null, null, false);
    }

    @Override
    public void setLoadingState(boolean loading) {
        super.setLoadingState(loading);
        this.button.setLoading(loading);
    }

    @Override
    public void onEnabledChanged(boolean enabled) {
        super.onEnabledChanged(enabled);
        this.button.setEnabled(enabled);
    }

    public final void setButtonVariant(int variant) {
        this.button.setButtonVariant(variant);
    }

    @Override
    public void populateAccessibilityInfo(View view, AccessibilityNodeInfoCompat info) {
        // With no listener, the node keeps its default class name. With one, it is reported as a
        // Button.
        if (this.clickListener == null) {
            return;
        }
        info.setClassName(Button.class.getName());
    }

    @Override
    public boolean isTappable() {
        return false;
    }
}
