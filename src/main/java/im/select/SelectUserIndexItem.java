/*
 * A list item carrying an optional index string. Its diff callbacks defer to DiffItemDefaults,
 * while equals and hashCode compare only index, with null allowed.
 */
package im.select;

import kotlin.jvm.internal.Intrinsics;

import diff.DiffItem;

public final class SelectUserIndexItem implements DiffItem {
    private String index;

    /**
     * Leaves index null. Such an item hashes to 0 and equals any other null-index item.
     */
    public SelectUserIndexItem() {
    }

    public SelectUserIndexItem(String index) {
        this.index = index;
    }

    @Override
    public boolean areContentsTheSame(DiffItem diffItem) {
        return DiffItem.DiffItemDefaults.areContentsTheSame(this, diffItem);
    }

    @Override
    public Object getChangePayload(DiffItem diffItem) {
        return DiffItem.DiffItemDefaults.getChangePayload(this, diffItem);
    }

    @Override
    public boolean areItemsTheSame(DiffItem diffItem) {
        return DiffItem.DiffItemDefaults.areItemsTheSame(this, diffItem);
    }

    public final String getIndex() {
        return this.index;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SelectUserIndexItem)) {
            return false;
        }

        SelectUserIndexItem selectUserIndexItem = (SelectUserIndexItem) other;
        // areEqual treats two null indexes as equal, so no null check is needed here.
        if (!Intrinsics.areEqual(this.index, selectUserIndexItem.index)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return this.index == null ? 0 : this.index.hashCode();
    }

    @Override
    public String toString() {
        return "SelectUserIndexItem(index=" + this.index + ")";
    }
}
