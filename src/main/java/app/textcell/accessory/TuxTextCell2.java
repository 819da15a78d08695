/*
 * Text accessory for a text cell that shows one line of styled text, cut with an ellipsis at the
 * end. The constructor builds the TuxTextView and sets its font, colors and initial text from the
 * cell's styled attributes. onEnabledChanged then switches between the two stored colors. The
 * accessibility hooks expose the text as the content description and report a Button role once a
 * click listener is attached.
 */
package app.textcell.accessory;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.bytedance.tux.input.TuxTextView;

import app.res.ids2.ThemeAttrs;
import app.res.ids2.Styleables;

import app.ui.util.ActivityUtils;
import util.DimensionUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.math.MathKt;

public final class TuxTextCell2 extends AccessoryView {
    /**
     * Both colors are read from the style once, at construction. A missing attribute yields 0,
     * which is fully transparent.
     */
    private final int disabledTextColor;
    private final int enabledTextColor;
    private final TuxTextView textView;

    @Override // app.textcell.accessory.AccessoryView
    public TextCellAccessory.BadgeAccessory getAccessoryType() {
        return TextCellAccessory.BadgeAccessory.instance;
    }

    @Override // app.textcell.accessory.AccessoryView
    public View getAccessoryView() {
        return this.textView;
    }

    /**
     * Returns the text currently shown, so the description follows every setText call without
     * separate bookkeeping.
     */
    @Override // app.textcell.accessory.AccessoryView
    public CharSequence getContentDescription() {
        return getText();
    }

    public final CharSequence getText() {
        return this.textView.getText();
    }

    @Override // app.textcell.accessory.AccessoryView
    public void onEnabledChanged(boolean enabled) {
        super.onEnabledChanged(enabled);
        // For example, disabling applies disabledTextColor and marks the text view disabled, and
        // enabling again restores enabledTextColor.
        this.textView.setTextColor(enabled ? this.enabledTextColor : this.disabledTextColor);
        this.textView.setEnabled(enabled);
    }

    @Override // app.textcell.accessory.AccessoryView
    public void populateAccessibilityInfo(View view, AccessibilityNodeInfoCompat info) {
        Intrinsics.checkNotNullParameter(view, "container");
        Intrinsics.checkNotNullParameter(info, "info");
        // Only a text view with a click listener is announced as a Button; otherwise this method
        // leaves the node's class name unchanged.
        if (this.textView.hasOnClickListeners()) {
            info.setClassName(Button.class.getName());
        }
    }

    /**
     * On each refresh, applies 17 dp, rounded to whole pixels, to the text view's spacing. The
     * radio accessory uses 14 dp.
     */
    @Override // app.textcell.accessory.AccessoryView
    public void refresh() {
        // Mask 29 marks every optional argument except the second as defaulted.
        ActivityUtils.updateSpacing(this.textView, null, MathKt.roundToInt(DimensionUtils.dpToPx(17)), null, null, false);
    }

    public final void setOnClickListener(View.OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(onClickListener, "listener");
        this.textView.setOnClickListener(onClickListener);
    }

    public final void setText(CharSequence charSequence) {
        this.textView.setText(charSequence);
    }

    public TuxTextCell2(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The text view must exist before the setText call below, which writes into it.
        this.textView = new TuxTextView(context, null, 0, 6, null);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, Styleables.TuxTextCell, ThemeAttrs.textCellStyle, 0);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "context.obtainStyledAttr…          0\n            )");
        int font = obtainStyledAttributes.getInt(Styleables.TuxTextCell_font, 0);
        this.enabledTextColor = obtainStyledAttributes.getColor(Styleables.TuxTextCell_textColor, 0);
        this.disabledTextColor = obtainStyledAttributes.getColor(Styleables.TuxTextCell_disabledTextColor, 0);
        setText(obtainStyledAttributes.getString(Styleables.TuxTextCell_text));
        // The TypedArray is recycled right after the last read. The font and color are applied
        // afterwards from the saved local and field values.
        obtainStyledAttributes.recycle();
        this.textView.setTuxFont(font);
        this.textView.setTextColor(this.enabledTextColor);
        this.textView.setMaxLines(1);
        this.textView.setSingleLine();
        this.textView.setEllipsize(TextUtils.TruncateAt.END);
    }

    /**
     * When bit 2 of the mask is set, the attribute set is dropped and null is passed on.
     */
    public /* synthetic */ TuxTextCell2(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }
}
