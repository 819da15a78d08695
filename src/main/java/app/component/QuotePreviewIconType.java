/*
 * Gives the quote preview icon as an int and as the template proto's PreviewIconType, and passes
 * itself through an Android Parcel by its constant name.
 */
package app.component;

import android.os.Parcel;
import android.os.Parcelable;

import com.bytedance.im.message.template.proto.PreviewIconType;

/**
 * The icon a quoted picture's preview shows over it (none yet); the value is the one messages
 * carry (template proto PreviewIconType).
 */
public enum QuotePreviewIconType implements Parcelable {
    NOICON(0);

    public static final Parcelable.Creator<QuotePreviewIconType> CREATOR = new Parcelable.Creator<QuotePreviewIconType>() {
        @Override
        public QuotePreviewIconType createFromParcel(Parcel in) {
            // Restores the constant from the name that writeToParcel wrote; a name that no
            // constant has makes valueOf throw IllegalArgumentException.
            return QuotePreviewIconType.valueOf(in.readString());
        }

        @Override
        public QuotePreviewIconType[] newArray(int size) {
            return new QuotePreviewIconType[size];
        }
    };

    private final int value;

    QuotePreviewIconType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public PreviewIconType toProto() {
        // NOICON's 0 is the only value looked up here, since NOICON is the sole constant.
        return PreviewIconType.fromValue(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name());
    }
}
