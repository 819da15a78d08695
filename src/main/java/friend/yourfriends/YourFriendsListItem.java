/*
 * One row of the friends list: a user plus the letter it is sorted under. It is Parcelable,
 * writing the user then the letter and reading them back in that order through CREATOR. For list
 * diffing, rows match by user uid, the item id comes from the uid, and a change payload is built
 * only when the user's relation type differs.
 */
package friend.yourfriends;

import android.os.Parcel;
import android.os.Parcelable;

import app.base.PlayableItem;
import app.feed.model.User2;

import diff.DiffItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class YourFriendsListItem implements PlayableItem {
    private final User2 user;
    private final String sortLetter;
    /**
     * Used by Android to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<YourFriendsListItem> CREATOR = new YourFriendsListItemCreator();

    public YourFriendsListItem(User2 user2, String str) {
        Intrinsics.checkNotNullParameter(user2, "user");
        Intrinsics.checkNotNullParameter(str, "sortLetter");
        this.user = user2;
        this.sortLetter = str;
    }

    /**
     * Bit 1 keeps the current user and bit 2 the current sortLetter; e.g. mask 2 with a new user
     * gives a copy that swaps only the user.
     */
    public static YourFriendsListItem copyWithDefaults(YourFriendsListItem yourFriendsListItem, User2 user2, String str, int mask, Object obj) {
        if ((mask & 1) != 0) {
            user2 = yourFriendsListItem.user;
        }
        if ((mask & 2) != 0) {
            str = yourFriendsListItem.sortLetter;
        }
        return yourFriendsListItem.copy(user2, str);
    }

    @Override
    public boolean areContentsTheSame(DiffItem diffItem) {
        return PlayableItem.Defaults.areContentsTheSame(this, diffItem);
    }

    public final YourFriendsListItem copy(User2 user2, String str) {
        Intrinsics.checkNotNullParameter(user2, "user");
        Intrinsics.checkNotNullParameter(str, "sortLetter");
        return new YourFriendsListItem(user2, str);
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
        if (!(obj instanceof YourFriendsListItem)) {
            return false;
        }
        YourFriendsListItem yourFriendsListItem = (YourFriendsListItem) obj;
        if (!Intrinsics.areEqual(this.user, yourFriendsListItem.user)) {
            return false;
        }
        return Intrinsics.areEqual(this.sortLetter, yourFriendsListItem.sortLetter);
    }

    public final User2 getUser() {
        return this.user;
    }

    public final String getSortLetter() {
        return this.sortLetter;
    }

    @Override
    public int hashCode() {
        // Both fields are non-null by the constructor checks, so no null handling is needed.
        return (this.user.hashCode() * 31) + this.sortLetter.hashCode();
    }

    @Override
    public String toString() {
        return "YourFriendsListItem(user=" + this.user + ", sortLetter=" + this.sortLetter + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The write order must match the read order in createFromParcel.
        parcel.writeParcelable(this.user, flags);
        parcel.writeString(this.sortLetter);
    }

    // Numeric uid when it parses, otherwise the uid's hash.
    @Override
    public long getItemId() {
        // Examples: uid "12345" gives 12345; a uid that does not parse gives its String hashCode
        // widened to long; a null uid gives 0.
        String uid = this.user.getUid();
        if (uid != null) {
            Long id = StringsKt.toLongOrNull(uid);
            if (id != null) {
                return id;
            }
        }
        String uid2 = this.user.getUid();
        return uid2 != null ? uid2.hashCode() : 0;
    }

    @Override
    public boolean areItemsTheSame(DiffItem diffItem) {
        Intrinsics.checkNotNullParameter(diffItem, "other");
        // Counts as the same item when the other is a YourFriendsListItem whose user has an equal
        // uid.
        return (diffItem instanceof YourFriendsListItem) && Intrinsics.areEqual(this.user.getUid(), ((YourFriendsListItem) diffItem).user.getUid());
    }

    @Override
    public Object getChangePayload(DiffItem diffItem) {
        boolean z;
        Intrinsics.checkNotNullParameter(diffItem, "other");
        // A payload is returned only when the other row is a YourFriendsListItem whose user's
        // relation type differs; every other case returns null.
        if (!(diffItem instanceof YourFriendsListItem) || this.user.getRelationType() == ((YourFriendsListItem) diffItem).user.getRelationType()) {
            z = false;
        } else {
            z = true;
        }
        if (!z) {
            return null;
        }
        return new YourFriendsListItemPayload(true);
    }

    public static final class YourFriendsListItemCreator implements Parcelable.Creator<YourFriendsListItem> {
        @Override
        public final YourFriendsListItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A null user or string read from the parcel makes the constructor's checks throw.
            return new YourFriendsListItem((User2) parcel.readParcelable(YourFriendsListItem.class.getClassLoader()), parcel.readString());
        }

        @Override
        public final YourFriendsListItem[] newArray(int size) {
            return new YourFriendsListItem[size];
        }
    }
}
