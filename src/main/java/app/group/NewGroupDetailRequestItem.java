/*
 * Wraps a single `GroupRequest` as a `DiffItem` so it can take part in list diffing. All three
 * diff callbacks delegate to `DiffItem.DiffItemDefaults`, which receive this item and the other
 * item. Equality and hash depend only on the wrapped request, which may be null.
 */
package app.group;

import kotlin.jvm.internal.Intrinsics;

import diff.DiffItem;

import grouprequest.GroupRequest;

public final class NewGroupDetailRequestItem implements DiffItem {
    /**
     * May be null; nothing shown reassigns it after construction.
     */
    private GroupRequest info;

    public NewGroupDetailRequestItem(GroupRequest info) {
        this.info = info;
    }

    @Override
    public boolean areItemsTheSame(DiffItem diffItem) {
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

    public final GroupRequest getInfo() {
        return this.info;
    }

    /**
     * Two items are equal when their requests are equal, or when both are null.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NewGroupDetailRequestItem)) {
            return false;
        }
        return Intrinsics.areEqual(this.info, ((NewGroupDetailRequestItem) other).info);
    }

    public int hashCode() {
        return this.info == null ? 0 : this.info.hashCode();
    }

    public String toString() {
        return "NewGroupDetailRequestItem(info=" + this.info + ")";
    }
}
