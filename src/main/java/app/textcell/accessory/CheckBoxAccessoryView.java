/*
 * Check box accessory. While CompoundAccessoryView builds its container, it calls
 * createCompoundButton, and this class returns a TuxCheckBox whose shape comes from the TextCell
 * style. refresh applies a 14dp spacing to the container frame, and accessibility reports the cell
 * as a checkable CheckBox.
 */
package app.textcell.accessory;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.bytedance.tux.input.TuxCheckBox;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.math.MathKt;

import app.res.ids2.TextCellAttrs;
import app.res.ids2.ThemeAttrs;
import app.ui.util.ActivityUtils;
import util.DimensionUtils;

public final class CheckBoxAccessoryView extends CompoundAccessoryView {
    public CheckBoxAccessoryView(Context context, AttributeSet attributeSet, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i & 2) != 0 ? null : attributeSet);
    }

    public CheckBoxAccessoryView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public CompoundButton createCompoundButton(Context context, AttributeSet attributeSet) {
        // This is reached from the superclass constructor, before this subclass is fully built, so
        // it must work only from its parameters. The shape defaults to 0 when unset.
        TypedArray attr_arr = context.obtainStyledAttributes(attributeSet, TextCellAttrs.TextCell, ThemeAttrs.textCellStyle, 0);
        int checkboxStyle = attr_arr.getInt(TextCellAttrs.TextCell_checkBoxShape, 0);
        attr_arr.recycle();
        TuxCheckBox tuxCheckBox = new TuxCheckBox(context, null, 0, 6, null);
        tuxCheckBox.setShape(checkboxStyle);
        return tuxCheckBox;
    }

    @Override
    public TextCellAccessory.CheckBoxAccessory getAccessoryType() {
        return TextCellAccessory.CheckBoxAccessory.instance;
    }

    @Override
    public void refresh() {
        ActivityUtils.updateSpacing(getContainer().getContainer(), null, MathKt.roundToInt(DimensionUtils.dp(14)), null, null, false);
    }

    @Override
    public void populateAccessibilityInfo(View view, AccessibilityNodeInfoCompat info) {
        info.setCheckable(true);
        // The checked state is read from the button each time the node is filled, so it is never
        // stale.
        info.setChecked(isChecked());
        info.setClassName(CheckBox.class.getName());
        // 4 is IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS. It hides the accessory frame and
        // its children, so only the cell's node announces the checked state.
        getAccessoryView().setImportantForAccessibility(4);
    }
}
