package app.disclosure;

import kotlin.jvm.internal.Intrinsics;

public final class SettingHeaderItem extends IdentifiedItem {
    private final boolean divider;
    private final boolean visible;
    private final Object tag;
    private final String title;

    /**
     * Header item to be used in list
     *
     * @param divider if true, item shows divider
     * @param visible if false, then item hidden
     * @param tag object for controlling state of item
     * @param title to be displayed
     */
    public SettingHeaderItem(
            boolean divider,
            boolean visible,
            Object tag,
            String title) {
        // The superclass gets fixed values. The divider, visible and tag given here live only in
        // this class's own fields, and the getters below read those fields.
        super(false, false, null, null, 15, null);
        this.divider = divider;
        this.visible = visible;
        this.tag = tag;
        this.title = title;
    }

    /**
     * checks: should list item be divider
     *
     * @return true if item should show divider
     */
    public boolean isDivider() {
        return this.divider;
    }

    /**
     * Gets the object associated with the item
     *
     * @return tag object of the item
     */
    public Object getTag() {
        return this.tag;
    }

    /**
     * Checks: should header item appear in list
     *
     * @return true if header item should appear in setting list
     */
    @Override
    public boolean isEnabled() {
        // Returns the visible flag. A header has no separate enabled state.
        return this.visible;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof SettingHeaderItem)) {
            return false;
        }

        SettingHeaderItem other = (SettingHeaderItem) obj;

        if (this.isDivider() != other.isDivider()) {
            return false;
        }

        if (this.isEnabled() != other.isEnabled()) {
            return false;
        }

        if (!Intrinsics.areEqual(this.getTag(), other.getTag())) {
            return false;
        }

        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, and a null tag or title adds 0. Example: divider
        // true, visible false, no tag and no title give 1, 31, 961, 29791.
        int result = this.isDivider() ? 1 : 0;
        result = (result * 31) + (this.isEnabled() ? 1 : 0);
        result = (result * 31) + (this.getTag() != null ? this.getTag().hashCode() : 0);
        result = (result * 31) + (this.title != null ? this.title.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SettingHeaderItem(divider=" + this.isDivider() + ", visibility=" + this.isEnabled() + ", tag=" + this.getTag() + ", title=" + this.title + ')';
    }

    /**
     * Header item to be used in list
     */
    public SettingHeaderItem() {
        // A visible header with no divider, tag or title, so getTitle() returns null.
        this(false, true, null, null);
    }
}
