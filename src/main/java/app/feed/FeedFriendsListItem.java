/*
 * Parcelable timeline entry holding a numeric id and a non-null card list position, with equals,
 * hashCode and toString based on those two fields. writeToParcel and FeedFriendsListItemCreator
 * use the same order, long then string, so a round trip rebuilds an equal item.
 */
package app.feed;

import android.os.Parcel;
import android.os.Parcelable;

import app.base.TimelineItem;
import app.compat.CompatHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FeedFriendsListItem extends TimelineItem {

    private long id;
    private final String cardListPosition;
    public static final Parcelable.Creator<FeedFriendsListItem> CREATOR = new FeedFriendsListItemCreator();

    public FeedFriendsListItem(long id, String cardListPosition) {
        super(null, null, null, 0, 0, false, false, 127, null);
        // Rejects a null cardListPosition by throwing, so every instance holds a non-null value,
        // which hashCode depends on.
        Intrinsics.checkNotNullParameter(cardListPosition, "cardListPosition");
        this.id = id;
        this.cardListPosition = cardListPosition;
    }

    /**
     * Mask 3 sets both bits, giving id 0 and an empty cardListPosition.
     */
    public FeedFriendsListItem() {
        this(0, null, 3, null);
    }

    public final long getId() {
        return this.id;
    }

    // Default-argument constructor: bit 0 of mask defaults id, bit 1 defaults cardListPosition
    public FeedFriendsListItem(long id, String cardListPosition, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? 0L : id, (mask & 2) != 0 ? "" : cardListPosition);
    }

    public final String getCardListPosition() {
        return this.cardListPosition;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedFriendsListItem)) {
            return false;
        }
        FeedFriendsListItem feedFriendsListItem = (FeedFriendsListItem) obj;
        // Intrinsics.areEqual compares by equals, so distinct items with the same id and equal
        // position strings count as equal.
        if (this.id == feedFriendsListItem.id && Intrinsics.areEqual(this.cardListPosition, feedFriendsListItem.cardListPosition)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal items always get equal hashes.
        return this.cardListPosition.hashCode() + (CompatHelper.longToHash(this.id) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FeedFriendsListItem(id=");
        sb.append(this.id);
        sb.append(", cardListPosition=");
        sb.append(this.cardListPosition);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // createFromParcel reads the fields back in this same order.
        parcel.writeLong(this.id);
        parcel.writeString(this.cardListPosition);
    }

    public static final class FeedFriendsListItemCreator implements Parcelable.Creator<FeedFriendsListItem> {
        @Override
        public final FeedFriendsListItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A null string read here is rejected by the constructor's null check.
            return new FeedFriendsListItem(parcel.readLong(), parcel.readString());
        }

        @Override
        public final FeedFriendsListItem[] newArray(int size) {
            return new FeedFriendsListItem[size];
        }
    }
}
