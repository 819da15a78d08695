/*
 * Holds one switch row of a settings list as an immutable value built on CellItem. The constructor
 * passes most arguments up to CellItem and also keeps its own copy of each in this class's fields,
 * and every overridden getter reads those copies. equals and hashCode compare all sixteen
 * constructor values, while areContentsTheSame adds a tag comparison to the inherited content
 * check. copy builds a new instance from explicit values, and copyWithDefaults lets a caller
 * choose, bit by bit, which values come from an existing item instead.
 */
package app.disclosure;

import android.view.View;
import android.widget.CompoundButton;

import diff.DiffItem;
import app.drawable.BadgeBuilder;
import app.textcell.accessory.ActionStyle;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchItem extends CellItem {
    private final boolean checked;
    private final String title;
    private final View.OnClickListener onClickListener;
    private final boolean visible;
    /**
     * Exists only in this class; it is not passed to CellItem, so only getOnCheckedChangeListener
     * exposes it.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener;
    private final Object tag;
    private final View.OnClickListener disableClickListener;
    private final ActionStyle cellVariant;
    private final BadgeBuilder icon;
    private final boolean divider;
    private final String subTitle;
    private final boolean enable;
    private final boolean loading;
    private final boolean blockBegin;
    private final boolean blockEnd;
    /**
     * Kept here while CellItem receives null for its own copy, so only the override of
     * getSubTitleCharSequence below returns this value.
     */
    private final CharSequence subTitleCharSequence;

    /**
     * Switch list item
     *
     * @param checked             state of switch
     * @param title               of switch
     * @param onClickListener     click listener associate to object of cell
     * @param visible             if true, switch visible
     * @param onCheckedChanged    listener for checked state changes
     * @param tag                 object for controlling state of switch
     * @param disableClickListener listener handle disabled state
     * @param cellVariant         cell variant
     * @param loading             if true, switch loading state
     */
    public SwitchItem(
            boolean checked,
            String title,
            View.OnClickListener onClickListener,
            boolean visible,
            CompoundButton.OnCheckedChangeListener onCheckedChanged,
            Object tag,
            View.OnClickListener disableClickListener,
            ActionStyle cellVariant,
            BadgeBuilder icon,
            boolean divider,
            String subTitle,
            boolean enabled,
            boolean loading,
            boolean blockBegin,
            boolean blockEnd,
            CharSequence subTitleCharSequence) {
        // The last two arguments are null, so CellItem's subtitle sequence and badgeCount stay
        // null and the inherited getBadgeCount returns null for every SwitchItem.
        super(title, cellVariant, icon, visible, divider, subTitle, enabled, loading, onClickListener, disableClickListener, tag, blockBegin, blockEnd,
                null, null);
        // These guarantee a non-null title and cellVariant, which hashCode relies on when it
        // hashes both without a null test.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(cellVariant, "cellVariant");
        // CellItem keeps private copies of the same values, but the getters of this class read
        // only the fields assigned here.
        this.checked = checked;
        this.title = title;
        this.onClickListener = onClickListener;
        this.visible = visible;
        this.onCheckedChangeListener = onCheckedChanged;
        this.tag = tag;
        this.disableClickListener = disableClickListener;
        this.cellVariant = cellVariant;
        this.icon = icon;
        this.divider = divider;
        this.subTitle = subTitle;
        this.enable = enabled;
        this.loading = loading;
        this.blockBegin = blockBegin;
        this.blockEnd = blockEnd;
        this.subTitleCharSequence = subTitleCharSequence;
    }

    /**
     * checks: is switch checked
     *
     * @return state of switch
     */
    public final boolean isChecked() {
        return this.checked;
    }

    /**
     * checks: the title of the switch
     *
     * @return title of the switch
     */
    @Override
    public String getTitle() {
        return this.title;
    }

    /**
     * Gets the click listener of the switch
     *
     * @return click listener, or null
     */
    public View.OnClickListener getOnClickListener() {
        return this.onClickListener;
    }

    /**
     * Checks: should switch appear in list
     *
     * @return true if switch should appear in setting list
     */
    @Override
    public boolean isEnabled() {
        // Returns the visible flag, not the enabled flag; the enabled flag is read through
        // isEnable, and toString prints this value under the label visibility.
        return this.visible;
    }

    /**
     * Gets the listener for checked state changes
     *
     * @return {@link CompoundButton.OnCheckedChangeListener} for checked state changes
     */
    public final CompoundButton.OnCheckedChangeListener getOnCheckedChangeListener() {
        // Only stored and returned; nothing in this class calls the listener when the checked
        // state changes.
        return this.onCheckedChangeListener;
    }

    /**
     * CellItem shows no getTag and keeps its tag private, so this getter is what equals, hashCode,
     * toString and areContentsTheSame use to read the tag.
     */
    public Object getTag() {
        return this.tag;
    }

    @Override
    public View.OnClickListener getDisableClickListener() {
        return this.disableClickListener;
    }

    @Override
    public ActionStyle getCellVariant() {
        return this.cellVariant;
    }

    @Override
    public BadgeBuilder getIcon() {
        return this.icon;
    }

    @Override
    public boolean isDivider() {
        return this.divider;
    }

    @Override
    public String getSubTitle() {
        return this.subTitle;
    }

    @Override
    public boolean isEnable() {
        return this.enable;
    }

    @Override
    public boolean isLoading() {
        return this.loading;
    }

    @Override
    public boolean isBlockBegin() {
        return this.blockBegin;
    }

    @Override
    public boolean isBlockEnd() {
        return this.blockEnd;
    }

    @Override
    public CharSequence getSubTitleCharSequence() {
        return this.subTitleCharSequence;
    }

    /**
     * Returns true only when the inherited content check passes and the tags match under
     * Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals on this tag.
     */
    @Override
    public boolean areContentsTheSame(DiffItem other) {
        Intrinsics.checkNotNullParameter(other, "other");
        if (!super.areContentsTheSame(other)) {
            return false;
        }

        // Otherwise the content is the same only when the tags match
        // An item that is not a SwitchItem counts as having a null tag. It matches here only
        // when this tag is null too.
        SwitchItem otherItem = other instanceof SwitchItem ? (SwitchItem) other : null;
        if (!Intrinsics.areEqual(this.getTag(), otherItem != null ? otherItem.getTag() : null)) {
            return false;
        }

        return true;
    }

    /**
     * Each set bit of defaultsMask replaces the matching argument with the item's current value,
     * in parameter order: 1 checked, 2 title, 4 onClickListener, 8 visible, and so on up to 32768
     * for subTitleCharSequence. For example, a mask of 3 keeps the item's checked state and title
     * and takes the other fourteen values from the arguments; a mask of 0 uses every argument. The
     * result goes through copy, so a null title or cellVariant that is not replaced still throws.
     */
    public static SwitchItem copyWithDefaults(SwitchItem item, boolean checked, String title, View.OnClickListener onClickListener, boolean visible, CompoundButton.OnCheckedChangeListener onCheckedChanged, Object tag, View.OnClickListener disableClickListener, ActionStyle cellVariant, BadgeBuilder icon, boolean divider, String subTitle, boolean enabled, boolean loading, boolean blockBegin, boolean blockEnd, CharSequence subTitleCharSequence, int defaultsMask, Object marker) {
        return item.copy((defaultsMask & 1) != 0 ? item.checked : checked, (defaultsMask & 2) != 0 ? item.getTitle() : title, (defaultsMask & 4) != 0 ? item.getOnClickListener() : onClickListener, (defaultsMask & 8) != 0 ? item.isEnabled() : visible, (defaultsMask & 16) != 0 ? item.onCheckedChangeListener : onCheckedChanged, (defaultsMask & 32) != 0 ? item.getTag() : tag, (defaultsMask & 64) != 0 ? item.getDisableClickListener() : disableClickListener, (defaultsMask & 128) != 0 ? item.getCellVariant() : cellVariant, (defaultsMask & 256) != 0 ? item.getIcon() : icon, (defaultsMask & 512) != 0 ? item.isDivider() : divider, (defaultsMask & 1024) != 0 ? item.getSubTitle() : subTitle, (defaultsMask & 2048) != 0 ? item.isEnable() : enabled, (defaultsMask & 4096) != 0 ? item.isLoading() : loading, (defaultsMask & 8192) != 0 ? item.isBlockBegin() : blockBegin, (defaultsMask & 16384) != 0 ? item.isBlockEnd() : blockEnd, (defaultsMask & 32768) != 0 ? item.getSubTitleCharSequence() : subTitleCharSequence);
    }

    /**
     * Compares every constructor value rather than CellItem's identity-only test, so an object
     * that is not a SwitchItem is never equal, even a CellItem with the same identity. Listeners
     * are compared with equals, so items built with different listener instances differ unless the
     * listener class overrides equals.
     */
    @Override

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof SwitchItem)) {
            return false;
        }

        SwitchItem other = (SwitchItem) obj;
        if (this.checked != other.checked) {
            return false;
        }

        if (!Intrinsics.areEqual(this.getTitle(), other.getTitle())) {
            return false;
        }

        if (!Intrinsics.areEqual(this.getOnClickListener(), other.getOnClickListener())) {
            return false;
        }

        if (this.isEnabled() != other.isEnabled()) {
            return false;
        }

        if (!Intrinsics.areEqual(this.onCheckedChangeListener, other.onCheckedChangeListener)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.getTag(), other.getTag())) {
            return false;
        }

        if (!Intrinsics.areEqual(this.getDisableClickListener(), other.getDisableClickListener())) {
            return false;
        }

        // Compared by reference with != rather than through equals.
        if (this.getCellVariant() != other.getCellVariant()) {
            return false;
        }

        if (!Intrinsics.areEqual(this.getIcon(), other.getIcon())) {
            return false;
        }

        if (this.isDivider() != other.isDivider()) {
            return false;
        }

        if (!Intrinsics.areEqual(this.getSubTitle(), other.getSubTitle())) {
            return false;
        }

        if (this.isEnable() != other.isEnable()) {
            return false;
        }

        if (this.isLoading() != other.isLoading()) {
            return false;
        }

        if (this.isBlockBegin() != other.isBlockBegin()) {
            return false;
        }

        if (this.isBlockEnd() != other.isBlockEnd()) {
            return false;
        }

        if (!Intrinsics.areEqual(this.getSubTitleCharSequence(), other.getSubTitleCharSequence())) {
            return false;
        }

        return true;
    }

    /**
     * Mixes the same sixteen values as equals, in the same order, with the multiplier 31, so equal
     * items give equal hashes; booleans add 1 or 0 and null references add 0. For example, checked
     * true starts result at 1, and the next step gives 31 plus the title's hash.
     */
    @Override
    public int hashCode() {
        int result = this.checked ? 1 : 0;
        // No null test is needed, since the constructor and copy reject a null title; the same
        // holds for cellVariant below.
        result = (result * 31) + (this.getTitle().hashCode());
        result = (result * 31) + (this.getOnClickListener() != null ? this.getOnClickListener().hashCode() : 0);
        result = (result * 31) + (this.isEnabled() ? 1 : 0);
        result = (result * 31) + (this.onCheckedChangeListener != null ? this.onCheckedChangeListener.hashCode() : 0);
        result = (result * 31) + (this.getTag() != null ? this.getTag().hashCode() : 0);
        result = (result * 31) + (this.getDisableClickListener() != null ? this.getDisableClickListener().hashCode() : 0);
        result = (result * 31) + (this.getCellVariant().hashCode());
        result = (result * 31) + (this.getIcon() != null ? this.getIcon().hashCode() : 0);
        result = (result * 31) + (this.isDivider() ? 1 : 0);
        result = (result * 31) + (this.getSubTitle() != null ? this.getSubTitle().hashCode() : 0);
        result = (result * 31) + (this.isEnable() ? 1 : 0);
        result = (result * 31) + (this.isLoading() ? 1 : 0);
        result = (result * 31) + (this.isBlockBegin() ? 1 : 0);
        result = (result * 31) + (this.isBlockEnd() ? 1 : 0);
        result = (result * 31) + (this.getSubTitleCharSequence() != null ? this.getSubTitleCharSequence().hashCode() : 0);
        return result;
    }

    @Override

    public String toString() {
        // Prints all sixteen values in parameter order; the toggle listener appears under the
        // label onCheckedChangedListener.
        return "SwitchItem(isChecked=" + this.checked + ", title=" + this.getTitle() + ", onClickListener=" + this.getOnClickListener() + ", visibility=" + this.isEnabled() + ", onCheckedChangedListener=" + this.onCheckedChangeListener + ", tag=" + this.getTag() + ", disableClickListener=" + this.getDisableClickListener() + ", cellVariant=" + this.getCellVariant() + ", icon=" + this.getIcon() + ", divider=" + this.isDivider() + ", subTitle=" + this.getSubTitle() + ", enable=" + this.isEnable() + ", loading=" + this.isLoading() + ", blockBegin=" + this.isBlockBegin() + ", blockEnd=" + this.isBlockEnd() + ", subTitleCharSequence=" + this.getSubTitleCharSequence() + ')';
    }

    /**
     * Builds a fresh SwitchItem from exactly the given values and reads nothing from this
     * instance, unlike copyWithDefaults.
     */
    public final SwitchItem copy(boolean checked, String title, View.OnClickListener onClickListener, boolean visible, CompoundButton.OnCheckedChangeListener onCheckedChanged, Object tag, View.OnClickListener disableClickListener, ActionStyle cellVariant, BadgeBuilder icon, boolean divider, String subTitle, boolean enabled, boolean loading, boolean blockBegin, boolean blockEnd, CharSequence subTitleCharSequence) {
        // Checked here so that a null value fails under these parameter names before the
        // constructor runs.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(cellVariant, "cellVariant");
        return new SwitchItem(checked, title, onClickListener, visible, onCheckedChanged, tag, disableClickListener, cellVariant, icon, divider, subTitle, enabled, loading, blockBegin, blockEnd, subTitleCharSequence);
    }
}
