/*
 * Value for one user's avatar entry with final fields, holding a nullable uid, avatar UrlModel and
 * nickname that Gson maps from uid, user_avatar and user_nickname. It compares and hashes by all
 * three fields and can travel through a Parcel: writeToParcel lays the fields out in a fixed order
 * and AvatarCreator reads them back in that same order, so both must change together.
 */
package pelrinor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.aweme.base.model.UrlModel;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PelriNorAvatar implements Parcelable, Serializable {

    public static final Creator<PelriNorAvatar> CREATOR = new AvatarCreator();

    @SerializedName("uid")
    private final Long uid;
    @SerializedName("user_avatar")
    private final com.ss.android.ugc.aweme.base.model.UrlModel userAvatar;
    @SerializedName("user_nickname")
    private final java.lang.String userNickname;

    public PelriNorAvatar() {
        // Mask 7 is 1|2|4, so the masked constructor replaces all three arguments with null.
        this(null, null, null, 7, null);
    }

    public PelriNorAvatar(Long uid, com.ss.android.ugc.aweme.base.model.UrlModel userAvatar, java.lang.String userNickname) {
        this.uid = uid;
        this.userAvatar = userAvatar;
        this.userNickname = userNickname;
    }

    // Replaces the arguments flagged in mask with their default values
    public PelriNorAvatar(Long uid, com.ss.android.ugc.aweme.base.model.UrlModel userAvatar, java.lang.String userNickname, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? (Long) null : uid, (mask & 2) != 0 ? (com.ss.android.ugc.aweme.base.model.UrlModel) null : userAvatar, (mask & 4) != 0 ? (java.lang.String) null : userNickname);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PelriNorAvatar)) {
            return false;
        } else {
            PelriNorAvatar that = (PelriNorAvatar) other;
            // Intrinsics.areEqual treats two nulls as equal, so instances with the same null
            // fields compare equal.
            return !Intrinsics.areEqual(this.uid, that.uid) ? false : (!Intrinsics.areEqual(this.userAvatar, that.userAvatar) ? false : Intrinsics.areEqual(this.userNickname, that.userNickname));
        }
    }

    public int hashCode() {
        // Each null field contributes 0; with all fields null the result is 0.
        return (((this.uid == null ? 0 : this.uid.hashCode()) * 31 + (this.userAvatar == null ? 0 : this.userAvatar.hashCode())) * 31 + (this.userNickname == null ? 0 : this.userNickname.hashCode()));
    }

    @Override
    public String toString() {
        return "PelriNorAvatar(uid=" + this.uid + ", userAvatar=" + this.userAvatar + ", userNickname=" + this.userNickname + ')';
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // A uid is written as a presence int then the value: null gives just 0, uid 42 gives 1
        // followed by 42L.
        if (this.uid == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(this.uid.longValue());
        }

        // The avatar goes through Java serialization and the nickname as a plain string, which may
        // be null.
        out.writeSerializable(this.userAvatar);
        out.writeString(this.userNickname);
    }

    public static final class AvatarCreator implements Parcelable.Creator<PelriNorAvatar> {

        public PelriNorAvatar createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            Long uid;
            // Reads the presence int first and only then the long, mirroring writeToParcel;
            // skipping either read would shift every later field.
            if (parcel.readInt() == 0) {
                uid = (Long) null;
            } else {
                uid = parcel.readLong();
            }

            return new PelriNorAvatar(uid, (com.ss.android.ugc.aweme.base.model.UrlModel) parcel.readSerializable(), parcel.readString());
        }

        public PelriNorAvatar[] newArray(int size) {
            return new PelriNorAvatar[size];
        }
    }
}
