/*
 * Holds a message attachment as an immutable Parcelable value: kind, id, user id, cover URLs,
 * awemeType and a story flag. The constructor rejects a null type, id or cover, which lets the
 * other methods dereference those fields without checks. Equality and hashing cover all six
 * fields. writeToParcel and AttachmentComponentCreator share one field order, and toProto builds
 * the Attachment message.
 */
package app.component;

import android.os.Parcel;
import android.os.Parcelable;

import app.compat.CompatHelper;
import app.message.card.Attachment;
import kotlin.jvm.internal.Intrinsics;

public final class AttachmentComponent implements Parcelable {
    public static final Parcelable.Creator<AttachmentComponent> CREATOR = new AttachmentComponentCreator();
    private final AttachmentKind type;
    private final String id;
    private final long uid;
    private final UrlStructComponent cover;
    private final int awemeType;
    private final boolean isStory;

    /**
     * Throws on a null type, id or cover. uid and awemeType are primitives and isStory is a
     * primitive boolean, so none of the six fields can hold null.
     */
    public AttachmentComponent(AttachmentKind type, String id, long uid, UrlStructComponent cover, int awemeType, boolean isStory) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(cover, "cover");
        this.type = type;
        this.id = id;
        this.uid = uid;
        this.cover = cover;
        this.awemeType = awemeType;
        this.isStory = isStory;
    }

    public final AttachmentKind getType() {
        return type;
    }

    public final String getId() {
        return id;
    }

    public final long getUid() {
        return uid;
    }

    public final UrlStructComponent getCover() {
        return cover;
    }

    public final int getAwemeType() {
        return awemeType;
    }

    public String toString() {
        return "AttachmentComponent(type=" + this.type + ", id=" + this.id + ", uid=" + this.uid + ", cover=" + this.cover + ", awemeType=" + this.awemeType + ", isStory=" + this.isStory + ")";
    }

    /**
     * Combines the fields in declaration order with a multiplier of 31. uid and awemeType go
     * through the CompatHelper helpers, and isStory adds 1 when true and 0 when false.
     */
    public int hashCode() {
        int hash = this.type.hashCode();
        hash = hash * 31 + this.id.hashCode();
        hash = hash * 31 + CompatHelper.longToHash(uid);
        hash = hash * 31 + this.cover.hashCode();
        hash = hash * 31 + CompatHelper.identityInt(awemeType);
        int result = hash * 31;
        boolean isStory = this.isStory;
        if (isStory) {
            isStory = true;
        }
        return result + (isStory ? 1 : 0);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AttachmentComponent)) {
            return false;
        }
        AttachmentComponent that = (AttachmentComponent) other;
        if (this.type != that.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        // uid is a primitive long, so it is compared by value with !=.
        if (this.uid != that.uid) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cover, that.cover)) {
            return false;
        }
        if (this.awemeType != that.awemeType) {
            return false;
        }
        return this.isStory == that.isStory;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes type, id, uid, cover, awemeType, then isStory as an int 1 or 0. No presence flags are
     * needed because none of these fields can be null.
     */
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        this.type.writeToParcel(out, flags);
        out.writeString(this.id);
        out.writeLong(this.uid);
        this.cover.writeToParcel(out, flags);
        out.writeInt(this.awemeType);
        out.writeInt(this.isStory ? 1 : 0);
    }

    /**
     * type is converted with toProto and cover with toModel. The built message is checked non-null
     * before it is returned.
     */
    public Attachment toProto() {
        Attachment attachment = new Attachment.AttachmentBuilder().setType(type.toProto()).setId(id).setUid(uid).setCover(cover.toModel()).setAwemeType(awemeType).setIsStory(isStory).build();
        Intrinsics.checkNotNullExpressionValue(attachment, "Builder()\n            .t…ory)\n            .build()");
        return attachment;
    }

    public static final class AttachmentComponentCreator implements Parcelable.Creator<AttachmentComponent> {
        @Override
        public final AttachmentComponent createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            AttachmentComponent result;
            // Reads in the same order as writeToParcel. Any non-zero int decodes as isStory true,
            // and a null id string read from the parcel makes the constructor throw.
            result = new AttachmentComponent(AttachmentKind.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readLong(), UrlStructComponent.CREATOR.createFromParcel(parcel), parcel.readInt(), parcel.readInt() != 0);
            return result;
        }

        public final AttachmentComponent[] newArray(int size) {
            return new AttachmentComponent[size];
        }
    }

}
