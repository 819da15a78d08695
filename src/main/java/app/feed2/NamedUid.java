/*
 * Pairs a changeable display name with a fixed numeric uid, and supports value equality and
 * Android Parcel transfer. writeToParcel writes the name and then the uid, and NamedUidCreator
 * reads them back in that order.
 */
package app.feed2;

import android.os.Parcel;
import android.os.Parcelable;

import app.compat.CompatHelper;
import kotlin.jvm.internal.Intrinsics;

public final class NamedUid implements Parcelable {
    private String name;
    /**
     * The uid is final, so only name can change after construction, and such a change alters what
     * equals and hashCode return.
     */
    private final long uid;

    public NamedUid(String name, long uid) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.uid = uid;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final long getUid() {
        return uid;
    }

    public String toString() {
        // For example, name "a" with uid 7 gives "name: a, uid: 7".
        return "name: " + name + ", uid: " + uid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NamedUid)) {
            return false;
        }
        NamedUid other = (NamedUid) obj;
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }

        return uid == other.uid;
    }

    public int hashCode() {
        // The name hash is multiplied by 31 before the uid term is added, so swapping field
        // contributions would change the result.
        int i = ((name.hashCode() * 31) + CompatHelper.longToHash(uid));
        return i;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(name);
        parcel.writeLong(uid);
    }

    public static final class NamedUidCreator implements Creator<NamedUid> {
        @Override
        public NamedUid createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The string is read before the long, matching the order writeToParcel used.
            return new NamedUid(parcel.readString(), parcel.readLong());
        }

        @Override
        public NamedUid[] newArray(int size) {
            return new NamedUid[size];
        }
    }

    public static final Creator<NamedUid> CREATOR = new NamedUidCreator();
}
