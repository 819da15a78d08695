/*
 * Menu row view that inflates its binding into itself and shows a title, a leading icon, a
 * trailing icon and a loading spinner. updateState picks a light or dark theme, each built lazily
 * once per view. It then colors the avatarView background, the icon tint and the title text from
 * that theme's attributes. The first flag also decides whether the trailing area shows at all, and
 * the second flag chooses between the trailing icon and the spinner.
 */
package com.bytedance.snail.compliance.privacy.settings.post.visibility.item;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import complianceres.Attrs;

import bf0.StatusViewBinding;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.compat.CompatHelper;

public final class MenuItemView extends FrameLayout {
    /**
     * Theme attribute resolved for the avatarView background color.
     */
    private final int backgroundAttr;
    private StatusViewBinding binding;
    /**
     * Each theme is built on first use and reused by every later updateState call.
     */
    private final Lazy darkTheme$delegate;
    private final Lazy lightTheme$delegate;
    public Map<Integer, View> viewCache;

    /**
     * Passes mask 4 so that the style argument falls back to 0.
     */
    public MenuItemView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public MenuItemView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.viewCache = new LinkedHashMap();
        this.backgroundAttr = Attrs.menu_item_background;
        this.lightTheme$delegate = LazyKt.lazy(new LightThemeProvider(context));
        this.darkTheme$delegate = LazyKt.lazy(new DarkThemeProvider(context));
        StatusViewBinding inflatedBinding = StatusViewBinding.inflate(CompatHelper.getSafeLayoutInflater(context), this, true);
        this.binding = inflatedBinding;
    }

    /**
     * With bit 4 of the mask set, the passed style value is ignored and 0 is used; the marker is
     * never read.
     */
    public MenuItemView(Context context, AttributeSet attributeSet, int i, int mask, DefaultConstructorMarker marker) {
        this(context, attributeSet, (mask & 4) != 0 ? 0 : i);
    }

    private final Resources.Theme getLightTheme() {
        return (Resources.Theme) this.lightTheme$delegate.getValue();
    }

    private final Resources.Theme getDarkTheme() {
        return (Resources.Theme) this.darkTheme$delegate.getValue();
    }

    public final void setTitle(String str) {
        this.binding.titleText.setText(str);
    }

    public final void setIcon(int i) {
        this.binding.leadingIcon.setIconRes(i);
    }

    /**
     * First flag true gives the light theme, shows the trailing area and lets the second flag pick
     * icon or spinner. False gives the dark theme and hides both the trailing icon and the
     * spinner, whatever the second flag is.
     */
    public final void updateState(boolean z, boolean z2) {
        if (z) {
            applyTheme(getLightTheme());
        } else {
            applyTheme(getDarkTheme());
        }
        if (z) {
            // Shown here first; setSpinnerStatus hides it again when the second flag is false.
            this.binding.trailingIcon.setVisibility(View.VISIBLE);
            setSpinnerStatus(z2);
            return;
        }
        this.binding.trailingIcon.setVisibility(View.GONE);
        this.binding.loadingSpinner.setVisibility(View.GONE);
    }

    private final void applyTheme(Resources.Theme theme) {
        TypedValue typedValue = new TypedValue();
        // With resolveRefs true, references are followed, so typedValue.data holds the final
        // value, which is used as a color.
        theme.resolveAttribute(this.backgroundAttr, typedValue, true);
        this.binding.avatarView.setBackgroundColor(typedValue.data);
        // The same TypedValue is reused, so the tint attribute overwrites the background value;
        // the tint then colors both the leading icon and the title text.
        theme.resolveAttribute(Attrs.menu_item_tint, typedValue, true);
        this.binding.leadingIcon.setTintColor(typedValue.data);
        this.binding.titleText.setTextColor(typedValue.data);
    }

    /**
     * True shows the trailing icon and hides the spinner; false does the reverse.
     */
    private final void setSpinnerStatus(boolean z) {
        if (z) {
            this.binding.trailingIcon.setVisibility(View.VISIBLE);
            this.binding.loadingSpinner.setVisibility(View.GONE);
            return;
        }
        this.binding.trailingIcon.setVisibility(View.GONE);
        this.binding.loadingSpinner.setVisibility(View.VISIBLE);
    }
}
