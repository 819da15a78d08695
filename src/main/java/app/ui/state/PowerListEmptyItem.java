/*
 * Immutable list item holding the size and texts of an empty-state row, with value equality over
 * all five fields and diff callbacks handed to DiffItem.DiffItemDefaults. Missing arguments are
 * filled through the mask constructor: -1 for the two sizes and an empty string for each text.
 */
package app.ui.state;

import app.compat.CompatHelper;

import diff.DiffItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PowerListEmptyItem implements DiffItem {
    private final String buttonText;
    private final int itemHeight;
    private final int paddingTop;
    private final String subTitle;
    private final String title;

    public PowerListEmptyItem() {
        // Mask 31 sets all five bits, so this item has itemHeight -1, paddingTop -1 and three
        // empty strings.
        this(0, null, null, null, 0, 31, null);
    }

    /**
     * All three texts must be non-null; the ints take any value.
     */
    public PowerListEmptyItem(int itemHeight, String title, String subTitle, String buttonText, int paddingTop) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subTitle, "subTitle");
        Intrinsics.checkNotNullParameter(buttonText, "buttonText");
        this.itemHeight = itemHeight;
        this.title = title;
        this.subTitle = subTitle;
        this.buttonText = buttonText;
        this.paddingTop = paddingTop;
    }

    // Bits of mask mark the arguments that take their default value
    public PowerListEmptyItem(int itemHeight, String title, String subTitle, String buttonText, int paddingTop, int mask, DefaultConstructorMarker marker) {
        // Example: mask 6 (2 and 4) keeps itemHeight, buttonText and paddingTop from the arguments
        // but makes title and subTitle empty; the marker argument is not read.
        this((mask & 1) != 0 ? -1 : itemHeight, (mask & 2) != 0 ? "" : title, (mask & 4) != 0 ? "" : subTitle, (mask & 8) != 0 ? "" : buttonText, (mask & 16) != 0 ? -1 : paddingTop);
    }

    @Override
    public boolean areItemsTheSame(DiffItem diffItem) {
        // Item identity and content are decided by the shared defaults, not by the equals below.
        return DiffItem.DiffItemDefaults.areItemsTheSame(this, diffItem);
    }

    @Override
    public Object getChangePayload(DiffItem diffItem) {
        return DiffItem.DiffItemDefaults.getChangePayload(this, diffItem);
    }

    @Override
    public boolean areContentsTheSame(DiffItem diffItem) {
        return DiffItem.DiffItemDefaults.areContentsTheSame(this, diffItem);
    }

    public final int getItemHeight() {
        return this.itemHeight;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getSubTitle() {
        return this.subTitle;
    }

    public final String getButtonText() {
        return this.buttonText;
    }

    public final int getPaddingTop() {
        return this.paddingTop;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PowerListEmptyItem)) {
            return false;
        }
        PowerListEmptyItem powerListEmptyItem = (PowerListEmptyItem) obj;
        // Two items are equal only when all five fields match; the texts are compared by equals.
        if (this.itemHeight != powerListEmptyItem.itemHeight) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, powerListEmptyItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subTitle, powerListEmptyItem.subTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buttonText, powerListEmptyItem.buttonText)) {
            return false;
        }
        return this.paddingTop == powerListEmptyItem.paddingTop;
    }

    public int hashCode() {
        // Folds the same five fields that equals checks, in the same order, multiplying by 31
        // between them.
        return (((((((CompatHelper.identityInt(this.itemHeight) * 31) + this.title.hashCode()) * 31) + this.subTitle.hashCode()) * 31) + this.buttonText.hashCode()) * 31) + CompatHelper.identityInt(this.paddingTop);
    }

    public String toString() {
        return "PowerListEmptyItem(itemHeight=" + this.itemHeight + ", title=" + this.title + ", subTitle=" + this.subTitle + ", buttonText=" + this.buttonText + ", paddingTop=" + this.paddingTop + ")";
    }
}
