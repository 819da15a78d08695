/*
 * Gives the attachment kind as an int, as the template proto's AttachmentType, and back from an
 * int, and passes itself through an Android Parcel by its constant name.
 */
package app.component;

import android.os.Parcel;
import android.os.Parcelable;

import com.bytedance.im.message.template.proto.AttachmentType;

/**
 * What a message attachment is: a story, or nothing the client knows (the default).
 */
public enum AttachmentKind implements Parcelable {
    ATTACHMENT_TYPE_DEFAULT(-1),
    ATTACHMENT_TYPE_STORY(0);

    public static final Companion Companion = new Companion();

    public static final Parcelable.Creator<AttachmentKind> CREATOR = new Parcelable.Creator<AttachmentKind>() {
        @Override
        public AttachmentKind createFromParcel(Parcel in) {
            // Reads the name that writeToParcel wrote; the int value is not parcelled, so renaming
            // a constant changes what a parcel holds.
            return AttachmentKind.valueOf(in.readString());
        }

        @Override
        public AttachmentKind[] newArray(int size) {
            return new AttachmentKind[size];
        }
    };

    private final int value;

    AttachmentKind(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The proto type this kind stands for; the default kind has none. */
    public AttachmentType toProto() {
        return AttachmentType.fromValue(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name());
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Searches the two constants in turn; any int other than -1 or 0, say 7, falls back to
         * ATTACHMENT_TYPE_DEFAULT, just as -1 itself matches it.
         */
        public AttachmentKind fromValue(int value) {
            for (AttachmentKind kind : values()) {
                if (kind.value == value) {
                    return kind;
                }
            }
            return ATTACHMENT_TYPE_DEFAULT;
        }
    }
}
