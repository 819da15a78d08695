/*
 * Stands for an empty position in a feed list as a PlayableItem that carries only a long id. That
 * id alone decides equals, hashCode, toString and the single long written to a Parcel. getItemId
 * and the list-diffing methods pass this item to PlayableItem.Defaults.
 */
package app.feed2;

import android.os.Parcel;
import android.os.Parcelable;

import app.base.PlayableItem;
import app.compat.CompatHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import diff.DiffItem;

public final class FeedEmptyItem implements PlayableItem {
    private final long id;

    public static final Parcelable.Creator<FeedEmptyItem> CREATOR;

    public FeedEmptyItem() {
        // Mask 1 selects the default, so the id becomes 0 whatever first argument is passed.
        this(0L, 1, (DefaultConstructorMarker) null);
    }

    @Override // app.base.PlayableItem
    public long getItemId() {
        // The stable id comes from PlayableItem.Defaults rather than straight from the id field.
        return PlayableItem.Defaults.getStableId(this);
    }

    @Override // app.base.PlayableItem
    public boolean areItemsTheSame(DiffItem other) {
        return PlayableItem.Defaults.areItemsTheSame(this, other);
    }

    @Override // app.base.PlayableItem
    public Object getChangePayload(DiffItem other) {
        return PlayableItem.Defaults.getChangePayload(this, other);
    }

    @Override // app.base.PlayableItem
    public boolean areContentsTheSame(DiffItem other) {
        return PlayableItem.Defaults.areContentsTheSame(this, other);
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FeedEmptyItem) {
                // Two empty items are equal exactly when their ids match, so any two made with the
                // no-argument constructor are equal.
                return this.id == ((FeedEmptyItem) other).id;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        return CompatHelper.longToHash(this.id);
    }

    public String toString() {
        return "FeedEmptyItem(id=" + this.id + ")";
    }

    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "out");
        // The id is the whole Parcel payload, and FeedEmptyItemCreator reads back that one long.
        dest.writeLong(this.id);
    }

    static {
        Parcelable.Creator<FeedEmptyItem> creator;
        creator = new FeedEmptyItemCreator();
        CREATOR = creator;
    }

    public FeedEmptyItem(long j) {
        this.id = j;
    }

    // Uses 0 as the id when bit 0 of the mask is set.
    public FeedEmptyItem(long j, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? 0L : j);
    }

    public static final class FeedEmptyItemCreator implements Parcelable.Creator<FeedEmptyItem> {
        @Override
        public final FeedEmptyItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new FeedEmptyItem(parcel.readLong());
        }

        @Override
        public final FeedEmptyItem[] newArray(int size) {
            return new FeedEmptyItem[size];
        }
    }

}
