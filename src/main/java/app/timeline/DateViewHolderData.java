/*
 * Immutable list item for a diffing list, carrying a timestamp string and an isLastUnread flag.
 * Its item identity is by type only: any two instances count as the same item, so changes to
 * either field go through the content comparison and change payload. Those two come from
 * DiffItem's shared defaults. equals and hashCode cover both fields.
 */
package app.timeline;

import diff.DiffItem;

import kotlin.jvm.internal.Intrinsics;

public final class DateViewHolderData implements DiffItem {
    private final String timestamp;
    private final boolean isLastUnread;

    public DateViewHolderData(String str, boolean z) {
        this.timestamp = str;
        this.isLastUnread = z;
    }

    @Override
    public boolean areContentsTheSame(DiffItem diffItem) {
        return DiffItem.DiffItemDefaults.areContentsTheSame(this, diffItem);
    }

    @Override
    public Object getChangePayload(DiffItem diffItem) {
        return DiffItem.DiffItemDefaults.getChangePayload(this, diffItem);
    }

    public final String getTimestamp() {
        return this.timestamp;
    }

    public final boolean isLastUnread() {
        return this.isLastUnread;
    }

    @Override
    public boolean areItemsTheSame(DiffItem diffItem) {
        Intrinsics.checkNotNullParameter(diffItem, "other");
        // Fields are not compared, so a new timestamp or flag is seen as the same item changing
        // rather than a removal and insertion.
        return diffItem instanceof DateViewHolderData;
    }



    @Override
    public int hashCode() {
        String str = this.timestamp;
        // A null timestamp hashes as 0; e.g. null with the flag true gives 1.
        return ((str== null? 0: str.hashCode())* 31)+ (this.isLastUnread? 1: 0);
    }

    @Override
    public String toString() {
        return "DateViewHolderData(timestamp="+ this.timestamp+", isLastUnread="+ this.isLastUnread+")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this== obj) {
            return true;
        }
        if (!(obj instanceof DateViewHolderData)) {
            return false;
        }
        DateViewHolderData dateViewHolderData= (DateViewHolderData) obj;
        // areEqual treats two null timestamps as equal.
        if (!Intrinsics.areEqual(this.timestamp, dateViewHolderData.timestamp)) {
            return false;
        }
        return this.isLastUnread== dateViewHolderData.isLastUnread;
    }
}
