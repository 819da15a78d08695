/*
 * Gives the anchor business as an int and as the template proto's AnchorBusinessType, and passes
 * itself through an Android Parcel by its constant name.
 */
package app.component;

import android.os.Parcel;
import android.os.Parcelable;

import com.bytedance.im.message.template.proto.AnchorBusinessType;

/**
 * The business an anchor (a tagged link in a message) belongs to; the value is the one messages carry.
 */
public enum AnchorType implements Parcelable {
    ANCHOR_UNKNOWN(0);

    public static final Parcelable.Creator<AnchorType> CREATOR = new Parcelable.Creator<AnchorType>() {
        @Override
        public AnchorType createFromParcel(Parcel in) {
            // The parcel carries the constant's name, so valueOf restores the same constant and
            // throws on a name that no constant has.
            return AnchorType.valueOf(in.readString());
        }

        @Override
        public AnchorType[] newArray(int size) {
            return new AnchorType[size];
        }
    };

    private final int value;

    AnchorType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public AnchorBusinessType toProto() {
        // Maps the stored value to the proto enum; the 0 of ANCHOR_UNKNOWN is looked up as it is.
        return AnchorBusinessType.fromValue(value);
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
