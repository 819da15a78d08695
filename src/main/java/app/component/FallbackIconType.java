package app.component;

import android.os.Parcel;
import android.os.Parcelable;

import com.bytedance.im.message.template.proto.IconType;

/**
 * The icon a message shows when its picture can't be: the default one, or one that marks the
 * content as abnormal or restricted. The code is the one messages carry.
 */
public enum FallbackIconType implements Parcelable {
    DEFAULT(0),
    ABNORMAL(1),
    RESTRICTED(2);

    public static final Parcelable.Creator<FallbackIconType> CREATOR = new Parcelable.Creator<FallbackIconType>() {
        @Override
        public FallbackIconType createFromParcel(Parcel in) {
            return FallbackIconType.valueOf(in.readString());
        }

        @Override
        public FallbackIconType[] newArray(int size) {
            return new FallbackIconType[size];
        }
    };

    private final int code;

    FallbackIconType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /** The icon type messages carry for this icon. */
    public IconType toProto() {
        return IconType.fromValue(code);
    }

    public static FallbackIconType fromCode(int code) {
        for (FallbackIconType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return DEFAULT;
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
