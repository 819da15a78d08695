/*
 * Immutable pair of an icon resource id and a content description, used as hierarchy data for the
 * title bar's left side. Callers either pass both values or use the bitmask constructor to fill
 * defaults from DefaultIconRes and DefaultContentDescriptionRes.
 */
package app.titlebar;

import assem.vm.HierarchyData;
import im.util.AppContextHolder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TitleBarLeftConfig implements HierarchyData {
    private final int icon;
    private final String contentDescription;

    /**
     * The description must be non-null, otherwise checkNotNullParameter throws.
     */
    public TitleBarLeftConfig(int i, String str) {
        Intrinsics.checkNotNullParameter(str, "defaultContentDescription");
        this.icon = i;
        this.contentDescription = str;
    }

    public TitleBarLeftConfig(int i, String str, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of i2 swaps i for DefaultIconRes.resId, and bit 2 swaps str for the string loaded
        // from DefaultContentDescriptionRes. For example, a mask of 2 keeps the given icon but
        // loads the default description, while 3 replaces both.
        this((i2 & 1) != 0 ? DefaultIconRes.resId : i, (i2 & 2) != 0 ? AppContextHolder.getString(DefaultContentDescriptionRes.resId) : str);
    }

    public final int getIcon() {
        return this.icon;
    }

    public final String getContentDescription() {
        return this.contentDescription;
    }

    public TitleBarLeftConfig() {
        this(0, null, 3, null);
    }
}
