/*
 * Radio-button accessory for a text cell. createCompoundButton reads an optional state description
 * from the cell's styled attributes and returns a TuxRadio. populateAccessibilityInfo later gives
 * that description, the checked state and checkability to the container's accessibility node.
 */
package app.textcell.accessory;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.bytedance.tux.input.TuxRadio;

import app.res.ids2.ThemeAttrs;
import app.res.ids2.Styleables;

import app.ui.util.ActivityUtils;
import util.DimensionUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.math.MathKt;

public final class TuxRadioCell extends CompoundAccessoryView {
    /**
     * Null until createCompoundButton runs, and stays null when the style does not define the
     * attribute.
     */
    private CharSequence stateDescription;

    @Override // app.textcell.accessory.CompoundAccessoryView
    public TextCellAccessory.SwitchAccessory getAccessoryType() {
        return TextCellAccessory.SwitchAccessory.instance;
    }

    /**
     * Hiding the accessory view and its children means the radio's state reaches accessibility
     * services only through the container's node, which this method fills in.
     */
    @Override // app.textcell.accessory.CompoundAccessoryView
    public void populateAccessibilityInfo(View view, AccessibilityNodeInfoCompat info) {
        Intrinsics.checkNotNullParameter(view, "container");
        Intrinsics.checkNotNullParameter(info, "info");
        info.setCheckable(true);
        info.setChecked(isChecked());
        info.setStateDescription(this.stateDescription);
        // 4 = IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        getAccessoryView().setImportantForAccessibility(4);
    }

    /**
     * On each refresh, applies 14 dp to the container's spacing, converted by dpToPx and rounded
     * to the nearest whole number; for example, 27.5 becomes 28.
     */
    @Override // app.textcell.accessory.CompoundAccessoryView
    public void refresh() {
        // Mask 29 marks every optional argument except the second as defaulted.
        ActivityUtils.updateSpacing(getContainer().getContainer(), null, MathKt.roundToInt(DimensionUtils.dpToPx(14)), null, null, false);
    }

    @Override // app.textcell.accessory.CompoundAccessoryView
    public CompoundButton createCompoundButton(Context context, AttributeSet attributeSet) {
        Intrinsics.checkNotNullParameter(context, "context");
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, Styleables.TuxTextCell, ThemeAttrs.textCellStyle, 0);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "context.obtainStyledAttr…          0\n            )");
        this.stateDescription = obtainStyledAttributes.getString(Styleables.TuxTextCell_stateDescription);
        obtainStyledAttributes.recycle();
        // Mask 6 sets bits 2 and 4, so the attribute-set and style arguments take their defaults
        // and the passed nulls are ignored.
        return new TuxRadio(context, null, 0, 6, null);
    }

    public TuxRadioCell(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Kotlin default-argument entry point: when bit 2 of the mask is set, the attribute set counts
     * as omitted and null is passed on.
     */
    public /* synthetic */ TuxRadioCell(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }
}
