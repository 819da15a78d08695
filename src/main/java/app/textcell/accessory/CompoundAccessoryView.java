/*
 * Shared base for toggle accessories. The constructor reads the initial checked flag from the
 * style, builds an AccessoryContainer whose accessory is the compound button the subclass
 * supplies, and then applies that flag. The checked state lives only in the button, and isChecked
 * and setChecked go straight to it. The container's frame is the view handed to the cell, so
 * loading swaps the button for the spinner, while enabled state is set on the button.
 */
package app.textcell.accessory;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;

import com.bytedance.tux.input.InterceptableToggleButton;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.res.ids2.TextCellAttrs;
import app.res.ids2.ThemeAttrs;

public abstract class CompoundAccessoryView extends AccessoryView {
    private final AccessoryContainer<CompoundButton> container;
    private Function0<Boolean> interceptToggle;

    public abstract CompoundButton createCompoundButton(Context context, AttributeSet attributeSet);

    public CompoundAccessoryView(Context context, AttributeSet attribute_set) {
        super(context, attribute_set);
        TypedArray attr_arr = context.obtainStyledAttributes(attribute_set, TextCellAttrs.TextCell, ThemeAttrs.textCellStyle, 0);
        boolean defaultChecked = attr_arr.getBoolean(TextCellAttrs.TextCell_checked, false);
        attr_arr.recycle();
        // Supplies the subclass's compound button to the container.
        final class AccessoryViewArgFunction extends Lambda<CompoundButton> implements Function0<CompoundButton> {
            AccessoryViewArgFunction() {
                super(0);
            }

            @Override
            public CompoundButton invoke() {
                // This runs inside the AccessoryContainer constructor, while this class is still
                // being constructed. context and attribute_set are captured from the enclosing
                // constructor's parameters, not from fields.
                return createCompoundButton(context, attribute_set);
            }
        }
        this.container = new AccessoryContainer<>(context, attribute_set, new AccessoryViewArgFunction());
        // This must come after the container exists, because setChecked reaches the button through
        // it.
        setChecked(defaultChecked);
    }

    protected final AccessoryContainer<CompoundButton> getContainer() {
        return this.container;
    }

    public final void setInterceptToggleListener(Function0<Boolean> listener) {
        CompoundButton button = this.container.getAccessory();
        // Only an InterceptableToggleButton receives the listener. For any other button it is just
        // kept in interceptToggle.
        if (button instanceof InterceptableToggleButton) {
            ((InterceptableToggleButton) button).setInterceptToggleListener(listener);
        }
        this.interceptToggle = listener;
    }

    public final boolean isChecked() {
        return this.container.getAccessory().isChecked();
    }

    public final void setChecked(boolean checked) {
        this.container.getAccessory().setChecked(checked);
    }

    @Override
    public View getAccessoryView() {
        return this.container.getContainer();
    }

    public final void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        // This hooks the button's click listener rather than its checked-change listener. The
        // callback therefore fires only on clicks, after the button has toggled, and reports the
        // new state. Calls to setChecked do not notify, and each call replaces the previous
        // listener.
        this.container.getAccessory().setOnClickListener(view -> notifyCheckedChanged(onCheckedChangeListener, this, view));
    }

    private static final void notifyCheckedChanged(CompoundButton.OnCheckedChangeListener onCheckedChangeListener, CompoundAccessoryView compoundAccessoryView, View view) {
        // A null listener is allowed, in which case clicks still toggle but report nothing.
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(compoundAccessoryView.container.getAccessory(), compoundAccessoryView.isChecked());
        }
    }

    @Override
    public void setLoadingState(boolean isLoading) {
        super.setLoadingState(isLoading);
        this.container.setLoading(isLoading);
    }

    @Override
    public void onEnabledChanged(boolean enabled) {
        super.onEnabledChanged(enabled);
        this.container.getAccessory().setEnabled(enabled);
    }
}
