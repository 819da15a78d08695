/*
 * Value object with four nullable fields that travels both as JSON through Gson and as an Android
 * Parcel, with value-based equals, hashCode and toString. Gson reads each field under its full
 * name or a one-letter alternate. writeToParcel and Creator.createFromParcel must keep the same
 * field order: string list, two strings, then a nullable Boolean encoded as one or two ints.
 */
package app.sticker4;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SavePhotoStickerInfo implements Serializable, Parcelable {
    /**
     * Parcelable requires this static field; it rebuilds instances in the order writeToParcel
     * wrote them.
     */
    public static final Parcelable.Creator<SavePhotoStickerInfo> CREATOR = new Creator();
    /**
     * Deserialization accepts either "capturedPhotoPaths" or "a"; serialization always writes the
     * full name.
     */
    @com.google.gson.annotations.SerializedName(alternate = {"a"}, value = "capturedPhotoPaths")
    private List<String> capturedPhotoPaths;
    @SerializedName(alternate = {"b"}, value = "stickerToast")
    private final String stickerToast;
    @com.google.gson.annotations.SerializedName(alternate = {"c"}, value = "capturedPhotoDir")
    private String capturedPhotoDir;
    @com.google.gson.annotations.SerializedName(alternate = {"d"}, value = "shouldRemoveLabel")
    private Boolean shouldRemoveLabel;

    public SavePhotoStickerInfo(List<String> list, String str, String str2, Boolean bool) {
        this.capturedPhotoPaths = list;
        this.stickerToast = str;
        this.capturedPhotoDir = str2;
        this.shouldRemoveLabel = bool;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        int i2;
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeStringList(this.capturedPhotoPaths);
        parcel.writeString(this.stickerToast);
        parcel.writeString(this.capturedPhotoDir);
        Boolean bool = this.shouldRemoveLabel;
        // Null writes a single 0; non-null writes a presence marker 1 and then the value, e.g.
        // TRUE gives 1,1 and FALSE gives 1,0.
        if (bool == null) {
            i2 = 0;
        } else {
            parcel.writeInt(1);
            i2 = bool.booleanValue() ? 1 : 0;
        }
        parcel.writeInt(i2);
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavePhotoStickerInfo)) {
            return false;
        }
        SavePhotoStickerInfo savePhotoStickerInfo = (SavePhotoStickerInfo) obj;
        // Fields are compared null-safely, so two instances with the same null fields are equal.
        if (!Intrinsics.areEqual((Object) this.capturedPhotoPaths, (Object) savePhotoStickerInfo.capturedPhotoPaths)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.stickerToast, (Object) savePhotoStickerInfo.stickerToast)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.capturedPhotoDir, (Object) savePhotoStickerInfo.capturedPhotoDir)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.shouldRemoveLabel, (Object) savePhotoStickerInfo.shouldRemoveLabel)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        List<String> list = this.capturedPhotoPaths;
        // Each field is added to the running total, which is then multiplied by 31, with 0 used
        // for null. All-null fields give 0, and shouldRemoveLabel adds its Boolean hash last
        // without another multiply (1231 for true, 1237 for false).
        int hashCode = 31 * (list == null ? 0 : list.hashCode());
        String str2 = this.stickerToast;
        int hashCode2 = 31 * (hashCode + (str2 == null ? 0 : str2.hashCode()));
        String str3 = this.capturedPhotoDir;
        int hashCode3 = 31 * (hashCode2 + (str3 == null ? 0 : str3.hashCode()));
        Boolean bool = this.shouldRemoveLabel;
        if (bool != null) {
            return hashCode3 + bool.hashCode();
        }
        return hashCode3;
    }

    public final String toString() {
        return "SavePhotoStickerInfo(capturedPhotoPaths=" + this.capturedPhotoPaths + ", stickerToast=" + this.stickerToast + ", capturedPhotoDir=" + this.capturedPhotoDir + ", shouldRemoveLabel=" + this.shouldRemoveLabel + ')';
    }

    public static final class Creator implements Parcelable.Creator<SavePhotoStickerInfo> {
        @Override
        public final SavePhotoStickerInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads consume the parcel in write
            // order; a leading 0 int means null, and no second int is read.
            return new SavePhotoStickerInfo(parcel.createStringArrayList(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0));
        }

        @Override
        public final SavePhotoStickerInfo[] newArray(int i) {
            return new SavePhotoStickerInfo[i];
        }
    }
}
