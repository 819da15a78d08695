/*
 * Fluent builder for an item that shows an icon beside text, with enabled, visible and large
 * flags. The icon comes from exactly one of three sources: a resource id, a BadgeBuilder or a
 * loader function. Every icon setter calls resetIcon first, so the most recent choice wins and the
 * other two sources are cleared. A value of -1 in iconRes and null in the other two mark an unused
 * source.
 */
package ui.builder;

import com.bytedance.tux.icon.TuxIconView;

import app.drawable.BadgeBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


import kotlin.jvm.internal.Intrinsics;

public final class IconTextBuilder extends ActionItemBase {
    private boolean enabled;
    private boolean large;
    private BadgeBuilder icon;
    private Function1<? super TuxIconView, Unit> loader;

    private int iconRes;
    private CharSequence text;
    private boolean visible;

    public IconTextBuilder() {
        // -1 marks that no resource icon is set; enabled and visible start true, and large starts
        // false.
        this.iconRes = -1;
        this.enabled = true;
        this.visible = true;
    }


    public final int getIconRes() {
        return this.iconRes;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final BadgeBuilder getIcon() {
        return this.icon;
    }

    public final Function1<TuxIconView, Unit> getLoader() {
        // Generic types are erased at runtime, so this wildcard-to-exact cast only changes the
        // static type that callers see.
        return (Function1<TuxIconView, Unit>) this.loader;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final CharSequence getText() {
        return this.text;
    }

    public final boolean isLarge() {
        return this.large;
    }

    public final IconTextBuilder withIconRes(int iconRes) {
        resetIcon();
        this.iconRes = iconRes;
        return this;
    }

    public final IconTextBuilder withIcon(BadgeBuilder icon) {
        Intrinsics.checkNotNullParameter(icon, "icon");
        resetIcon();
        this.icon = icon;
        return this;
    }

    public final IconTextBuilder withLoader(Function1<? super TuxIconView, Unit> loader) {
        Intrinsics.checkNotNullParameter(loader, "loader");
        resetIcon();
        this.loader = loader;
        return this;
    }

    public final IconTextBuilder withEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public final IconTextBuilder withListener(ClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        setListener(listener);
        return this;
    }

    /**
     * Wraps the function in a ClickListener whose onClick invokes it. This replaces any listener
     * set earlier, just as withListener does.
     */
    public final IconTextBuilder withClickAction(final Function0<Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        setListener(new ClickListener() {
            @Override
            public void onClick() {
                listener.invoke();
            }
        });
        return this;
    }

    public final IconTextBuilder withTag(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "tag");
        setTag(obj);
        return this;
    }

    public final IconTextBuilder withVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    /**
     * Returns the BadgeBuilder's padding, not a separate size field. It returns -1 when no
     * BadgeBuilder is set, including when the icon comes from iconRes or a loader.
     */
    public final int getIconSize() {
        BadgeBuilder icon = this.icon;
        if (icon != null) {
            return icon.getPadding();
        }
        return -1;
    }

    private final void resetIcon() {
        this.iconRes = -1;
        this.icon = null;
        this.loader = null;
    }
}
