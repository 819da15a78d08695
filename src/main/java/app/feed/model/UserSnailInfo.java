/*
 * Holds a user's relation type and two account flags, decoded from JSON and sent through Parcels,
 * and is replaced rather than changed, since the three decoded fields are final and copy and
 * copyWithDefaults build new instances. The only settable state is the transient preloaded flag,
 * which equals, hashCode, toString, copy and the Parcel format all leave out, so it reads false
 * after any copy or parcel round trip.
 */
package app.feed.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserSnailInfo implements Parcelable {

    public static final Parcelable.Creator<UserSnailInfo> CREATOR = new SnailInfoCreator();

    @SerializedName("relation_type")
    private final int relationType;
    @SerializedName("is_snail_account")
    private final boolean isSnailAccount;
    @SerializedName("is_mutual_block")
    private final boolean isMutualBlock;

    public UserSnailInfo(int relationType, boolean isSnailAccount, boolean isMutualBlock) {
        this.relationType = relationType;
        this.isSnailAccount = isSnailAccount;
        this.isMutualBlock = isMutualBlock;
    }

    // Each set bit in mask replaces the matching flag with false.
    public UserSnailInfo(int relationType, boolean isSnailAccount, boolean isMutualBlock, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is never checked, so relationType always comes from the argument;
        // User2.setRelationType passes mask 6, whose bits 2 and 4 both select false.
        this(relationType, (mask & 2) != 0 ? false : isSnailAccount, (mask & 4) != 0 ? false : isMutualBlock);
    }

    /** Set on a user put together from a list row before its profile is fetched; not parcelled. */
    private transient boolean preloaded;

    /**
     * Gson skips transient fields by default, so a decoded info also starts with this false.
     */
    public final boolean isPreloaded() {
        return this.preloaded;
    }

    public final void setPreloaded(boolean preloaded) {
        this.preloaded = preloaded;
    }

    public final int getRelationType() {
        return this.relationType;
    }

    public final boolean isSnailAccount() {
        return this.isSnailAccount;
    }

    public final boolean isMutualBlock() {
        return this.isMutualBlock;
    }

    /**
     * A set bit keeps the source's value and a clear bit uses the argument; with mask 6,
     * relationType 3 and a source of (1, true, false) the result is (3, true, false). marker is
     * ignored.
     */
    public static UserSnailInfo copyWithDefaults(UserSnailInfo userSnailInfo, int relationType, boolean isSnailAccount, boolean isMutualBlock, int mask, Object marker) {
        if ((mask & 1) != 0) {
            relationType = userSnailInfo.relationType;
        }
        if ((mask & 2) != 0) {
            isSnailAccount = userSnailInfo.isSnailAccount;
        }
        if ((mask & 4) != 0) {
            isMutualBlock = userSnailInfo.isMutualBlock;
        }
        return userSnailInfo.copy(relationType, isSnailAccount, isMutualBlock);
    }

    public final UserSnailInfo copy(int relationType, boolean isSnailAccount, boolean isMutualBlock) {
        return new UserSnailInfo(relationType, isSnailAccount, isMutualBlock);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserSnailInfo)) {
            return false;
        }
        UserSnailInfo userSnailInfo = (UserSnailInfo) obj;
        return this.relationType == userSnailInfo.relationType && this.isSnailAccount == userSnailInfo.isSnailAccount && this.isMutualBlock == userSnailInfo.isMutualBlock;
    }

    @Override
    public int hashCode() {
        // Example: relationType 2, snail account true, mutual block false gives ((2 * 31) + 1) *
        // 31 + 0 = 1953.
        return (((Integer.hashCode(this.relationType) * 31) + (this.isSnailAccount ? 1 : 0)) * 31) + (this.isMutualBlock ? 1 : 0);
    }

    @Override
    public String toString() {
        int relationType = this.relationType;
        boolean isSnailAccount = this.isSnailAccount;
        boolean isMutualBlock = this.isMutualBlock;
        return "UserSnailInfoBean(relationType=" + relationType + ", isSnailAccount=" + isSnailAccount + ", isMutualBlock=" + isMutualBlock + ")";
    }

    public static final class SnailInfoCreator implements Parcelable.Creator<UserSnailInfo> {
        @Override // android.os.Parcelable.Creator
        public final UserSnailInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the three ints in the order writeToParcel writes them, turning any nonzero
            // flag into true.
            return new UserSnailInfo(parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0);
        }

        @Override // android.os.Parcelable.Creator
        public final UserSnailInfo[] newArray(int size) {
            return new UserSnailInfo[size];
        }
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Any change to this order must be mirrored in SnailInfoCreator.createFromParcel.
        parcel.writeInt(this.relationType);
        parcel.writeInt(this.isSnailAccount ? 1 : 0);
        parcel.writeInt(this.isMutualBlock ? 1 : 0);
    }
}
