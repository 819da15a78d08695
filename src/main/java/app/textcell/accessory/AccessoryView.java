/*
 * Base for the trailing accessory of a text cell. Subclasses supply the view and its accessory
 * kind, and may override the no-op hooks for enabled state, loading, refresh, reset and
 * accessibility. The click action is stored here, and onClickActionChanged fires after each
 * change.
 */
package app.textcell.accessory;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class AccessoryView {
    private Function0<Unit> clickAction;
    private final Context context;

    public abstract View getAccessoryView();

    public abstract TextCellAccessory getAccessoryType();

    public AccessoryView(Context context, AttributeSet attribute_set) {
        this.context = context;
    }

    public CharSequence getContentDescription() {
        return null;
    }

    public int getExtraSpacing() {
        return 0;
    }

    public final Function0<Unit> getClickAction() {
        return this.clickAction;
    }

    public boolean isTappable() {
        // Defaults to true. ButtonAccessoryView overrides it to return false.
        return true;
    }

    public void onClickActionChanged() {
    }

    public void onEnabledChanged(boolean enabled) {
    }

    public void refresh() {
    }

    public void reset() {
    }

    public final void setClickAction(Function0<Unit> function) {
        this.clickAction = function;
        // The hook runs after the field is set, so overrides already see the new action through
        // getClickAction.
        onClickActionChanged();
    }

    public void setLoadingState(boolean isLoading) {
    }

    public void syncEnabledState(View view) {
        // Reads the host view's enabled flag and hands it to onEnabledChanged, which subclasses
        // override to restyle their view.
        onEnabledChanged(view.isEnabled());
    }

    public void populateAccessibilityInfo(View view, AccessibilityNodeInfoCompat info) {
    }
}
