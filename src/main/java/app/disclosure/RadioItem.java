/*
 * Cell item for a radio choice: a checked state and a check-change listener on top of the usual
 * cell properties. The main constructor hands the cell properties to CellItem, rejects a null
 * title or cellVariant, and keeps its own final copy of each value, which the overriding getters
 * return. The mask constructor fills omitted arguments with defaults, copy$default fills them from
 * an existing item, and copy builds the new instance. equals is left to CellItem, while hashCode
 * and toString cover the checked state, the listener and the eleven cell values.
 */
package app.disclosure;

import android.view.View;
import android.widget.CompoundButton;

import app.drawable.BadgeBuilder;
import app.textcell.accessory.ActionStyle;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no disable listener or tag of its own; the constructor passes null for both to CellItem.
 */
public final class RadioItem extends CellItem {
    /**
     * Fixed at construction, so showing a new checked state means building a new item, for example
     * with copy.
     */
    private final boolean checked;
    private final CompoundButton.OnCheckedChangeListener onCheckedChangedListener;
    private final String title;
    private final ActionStyle cellVariant;
    private final BadgeBuilder icon;
    private final boolean divider;
    private final boolean visibility;
    private final String subTitle;
    private final boolean enable;
    private final boolean loading;
    private final View.OnClickListener onClickListener;
    private final boolean blockBegin;
    private final boolean blockEnd;

    public RadioItem(boolean checked, CompoundButton.OnCheckedChangeListener onCheckedChangedListener, String title, ActionStyle cellVariant, BadgeBuilder icon, boolean divider, boolean visibility, String subTitle, boolean enable, boolean loading, View.OnClickListener onClickListener, boolean blockBegin, boolean blockEnd) {
        // Java requires the CellItem call to come first, so the null checks below run only after
        // title and cellVariant have already reached CellItem.
        super(title, cellVariant, icon, visibility, divider, subTitle, enable, loading, onClickListener, null, null, blockBegin, blockEnd, null, null, 26112, null);
        // Throws for a null title or cellVariant, which is what lets hashCode hash both without
        // null checks.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(cellVariant, "cellVariant");
        this.checked = checked;
        this.onCheckedChangedListener = onCheckedChangedListener;
        this.title = title;
        this.cellVariant = cellVariant;
        this.icon = icon;
        this.divider = divider;
        this.visibility = visibility;
        this.subTitle = subTitle;
        this.enable = enable;
        this.loading = loading;
        this.onClickListener = onClickListener;
        this.blockBegin = blockBegin;
        this.blockEnd = blockEnd;
    }

    /**
     * Bit 1 (checked) and bit 4 (title) are never tested, so both are always taken as passed.
     * Other set bits swap in defaults: ActionStyle.NORMAL for cellVariant, true for visibility and
     * enable, false for divider, loading and the block flags, and null otherwise. For example, i =
     * 72 (8 + 64) yields cellVariant NORMAL and visibility true, with every other argument kept.
     */
    public /* synthetic */ RadioItem(boolean checked, CompoundButton.OnCheckedChangeListener onCheckedChangedListener, String title, ActionStyle cellVariant, BadgeBuilder icon, boolean divider, boolean visibility, String subTitle, boolean enable, boolean loading, View.OnClickListener onClickListener, boolean blockBegin, boolean blockEnd, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(checked, (i & 2) != 0 ? null : onCheckedChangedListener, title, (i & 8) != 0 ? ActionStyle.NORMAL : cellVariant, (i & 16) != 0 ? null : icon, (i & 32) != 0 ? false : divider, (i & 64) != 0 ? true : visibility, (i & 128) != 0 ? null : subTitle, (i & 256) != 0 ? true : enable, (i & 512) != 0 ? false : loading, (i & 1024) != 0 ? null : onClickListener, (i & 2048) != 0 ? false : blockBegin, (i & 4096) != 0 ? false : blockEnd);
    }

    public final boolean getChecked() {
        return this.checked;
    }

    public final CompoundButton.OnCheckedChangeListener getOnCheckedChangedListener() {
        return this.onCheckedChangedListener;
    }

    @Override // app.disclosure.CellItem
    public String getTitle() {
        return this.title;
    }

    @Override // app.disclosure.CellItem
    public ActionStyle getCellVariant() {
        return this.cellVariant;
    }

    @Override // app.disclosure.CellItem
    public BadgeBuilder getIcon() {
        return this.icon;
    }

    @Override // app.disclosure.CellItem
    public boolean isDivider() {
        return this.divider;
    }

    /**
     * Returns the visibility flag, not enable; isEnable covers the enable flag.
     */
    @Override // app.disclosure.CellItem
    public boolean isEnabled() {
        return this.visibility;
    }

    @Override // app.disclosure.CellItem
    public String getSubTitle() {
        return this.subTitle;
    }

    @Override // app.disclosure.CellItem
    public boolean isEnable() {
        return this.enable;
    }

    @Override // app.disclosure.CellItem
    public boolean isLoading() {
        return this.loading;
    }

    public View.OnClickListener getOnClickListener() {
        return this.onClickListener;
    }

    @Override // app.disclosure.CellItem
    public boolean isBlockBegin() {
        return this.blockBegin;
    }

    @Override // app.disclosure.CellItem
    public boolean isBlockEnd() {
        return this.blockEnd;
    }

    /**
     * A set bit keeps the value from radioItem instead of the argument: 1 for checked, 2 for the
     * listener, 4 for title, then one doubling bit per parameter up to 4096 for blockEnd. For
     * example, i = 1 keeps only the old checked state, while i = 8190 (every bit but 1) changes
     * only checked.
     */
    public static /* synthetic */ RadioItem copy$default(RadioItem radioItem, boolean checked, CompoundButton.OnCheckedChangeListener onCheckedChangedListener, String title, ActionStyle cellVariant, BadgeBuilder icon, boolean divider, boolean visibility, String subTitle, boolean enable, boolean loading, View.OnClickListener onClickListener, boolean blockBegin, boolean blockEnd, int i, Object obj) {
        return radioItem.copy((i & 1) != 0 ? radioItem.checked : checked, (i & 2) != 0 ? radioItem.onCheckedChangedListener : onCheckedChangedListener, (i & 4) != 0 ? radioItem.getTitle() : title, (i & 8) != 0 ? radioItem.getCellVariant() : cellVariant, (i & 16) != 0 ? radioItem.getIcon() : icon, (i & 32) != 0 ? radioItem.isDivider() : divider, (i & 64) != 0 ? radioItem.isEnabled() : visibility, (i & 128) != 0 ? radioItem.getSubTitle() : subTitle, (i & 256) != 0 ? radioItem.isEnable() : enable, (i & 512) != 0 ? radioItem.isLoading() : loading, (i & 1024) != 0 ? radioItem.getOnClickListener() : onClickListener, (i & 2048) != 0 ? radioItem.isBlockBegin() : blockBegin, (i & 4096) != 0 ? radioItem.isBlockEnd() : blockEnd);
    }

    /**
     * Makes the same checks the constructor will make, so a null title or cellVariant fails before
     * a new RadioItem is allocated.
     */
    public final RadioItem copy(boolean checked, CompoundButton.OnCheckedChangeListener onCheckedChangedListener, String title, ActionStyle cellVariant, BadgeBuilder icon, boolean divider, boolean visibility, String subTitle, boolean enable, boolean loading, View.OnClickListener onClickListener, boolean blockBegin, boolean blockEnd) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(cellVariant, "cellVariant");
        return new RadioItem(checked, onCheckedChangedListener, title, cellVariant, icon, divider, visibility, subTitle, enable, loading, onClickListener, blockBegin, blockEnd);
    }

    @Override
    public String toString() {
        // Labels checked as isChecked and isEnabled's result as visibility.
        boolean checked = this.checked;
        CompoundButton.OnCheckedChangeListener onCheckedChangedListener = this.onCheckedChangedListener;
        String title = getTitle();
        ActionStyle cellVariant = getCellVariant();
        BadgeBuilder icon = getIcon();
        boolean isDivider = isDivider();
        boolean isEnabled = isEnabled();
        String subTitle = getSubTitle();
        boolean isEnable = isEnable();
        boolean isLoading = isLoading();
        View.OnClickListener onClickListener = getOnClickListener();
        boolean isBlockBegin = isBlockBegin();
        boolean isBlockEnd = isBlockEnd();
        return "RadioItem(isChecked=" + checked + ", onCheckedChangedListener=" + onCheckedChangedListener + ", title=" + title + ", cellVariant=" + cellVariant + ", icon=" + icon + ", divider=" + isDivider + ", visibility=" + isEnabled + ", subTitle=" + subTitle + ", enable=" + isEnable + ", loading=" + isLoading + ", onClickListener=" + onClickListener + ", blockBegin=" + isBlockBegin + ", blockEnd=" + isBlockEnd + ")";
    }

    /**
     * Delegates wholly to CellItem.equals, so the rule for which values count toward equality
     * lives there.
     */
    @Override // app.disclosure.CellItem
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    @Override // app.disclosure.CellItem
    public int hashCode() {
        // Multiplies by 31 before adding each value. For example, checked true and a null listener
        // give 1, then 31 * 1 + 0 = 31 before the title's hash is added.
        int result = this.checked ? 1 : 0;
        result = 31 * result + (this.onCheckedChangedListener == null ? 0 : this.onCheckedChangedListener.hashCode());
        // No null check is needed here or for cellVariant, because the constructor rejects null
        // for both.
        result = 31 * result + getTitle().hashCode();
        result = 31 * result + getCellVariant().hashCode();
        result = 31 * result + (getIcon() == null ? 0 : getIcon().hashCode());
        result = 31 * result + (isDivider() ? 1 : 0);
        result = 31 * result + (isEnabled() ? 1 : 0);
        result = 31 * result + (getSubTitle() == null ? 0 : getSubTitle().hashCode());
        result = 31 * result + (isEnable() ? 1 : 0);
        result = 31 * result + (isLoading() ? 1 : 0);
        result = 31 * result + (getOnClickListener() == null ? 0 : getOnClickListener().hashCode());
        result = 31 * result + (isBlockBegin() ? 1 : 0);
        result = 31 * result + (isBlockEnd() ? 1 : 0);
        return result;
    }
}
