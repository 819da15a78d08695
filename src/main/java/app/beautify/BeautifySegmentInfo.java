/*
 * Holds one segment's beauty, makeup and body-shape settings as eight fields that Gson can read
 * from JSON through the serialized names, that Android can pass between components as a
 * Parcelable, and that Java serialization can write. Values enter only through the constructors.
 * The defaulting constructor turns masked arguments into empty strings or false, and the
 * no-argument constructor masks all of them. equals, hashCode and toString cover all eight fields,
 * and writeToParcel and the creator must keep the same field order.
 */
package app.beautify;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BeautifySegmentInfo implements Parcelable, Serializable {
    /**
     * Companion instance with no members of its own; its public constructor only delegates to the
     * private one.
     */
    public static final Companion COMPANION = new Companion(null);
    /**
     * Android uses this creator to rebuild instances that writeToParcel wrote.
     */
    public static final Parcelable.Creator<BeautifySegmentInfo> CREATOR = new BeautifySegmentInfoCreator();
    @SerializedName("shoot_beautify_category")
    private String shootBeautifyCategory;
    @SerializedName("shoot_beautify_name")
    private String shootBeautifyName;
    @SerializedName("shoot_beautify_value")
    private String shootBeautifyValue;
    @SerializedName("shoot_body_shape_name_list")
    private String shootBodyShapeNameList;
    @SerializedName("shoot_body_shape_value_list")
    private String shootBodyShapeValueList;
    @SerializedName("shoot_makeup_name")
    private String shootMakeupName;
    @SerializedName("shoot_makeup_value")
    private String shootMakeupValue;
    @SerializedName("is_beautify")
    private boolean isBeautify;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    /**
     * Mask 255 sets all eight bits, so every string becomes "" and isBeautify becomes false; the
     * null arguments are never stored.
     */
    public BeautifySegmentInfo() {
        this(null, null, null, null, null, null, null, false, 255, null);
    }

    /**
     * Argument order is name, value, category, makeup name, makeup value, body-shape name list,
     * value list, flag. This differs from the field declaration order, and createFromParcel relies
     * on this argument order.
     */
    public BeautifySegmentInfo(String shootBeautifyName, String shootBeautifyValue, String shootBeautifyCategory, String shootMakeupName, String shootMakeupValue, String shootBodyShapeNameList, String shootBodyShapeValueList, boolean isBeautify) {
        this.shootBeautifyName = shootBeautifyName;
        this.shootBeautifyValue = shootBeautifyValue;
        this.shootBeautifyCategory = shootBeautifyCategory;
        this.shootMakeupName = shootMakeupName;
        this.shootMakeupValue = shootMakeupValue;
        this.shootBodyShapeNameList = shootBodyShapeNameList;
        this.shootBodyShapeValueList = shootBodyShapeValueList;
        this.isBeautify = isBeautify;
    }

    /**
     * Each set bit in mask replaces its argument with a default: bits 1 through 64 cover the seven
     * strings in constructor order and give "", and bit 128 gives false. For example, mask 5 (1|4)
     * empties name and category and keeps the other passed values. The marker argument is not
     * read.
     */
    public BeautifySegmentInfo(String shootBeautifyName, String shootBeautifyValue, String shootBeautifyCategory, String shootMakeupName, String shootMakeupValue, String shootBodyShapeNameList, String shootBodyShapeValueList, boolean isBeautify, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? "" : shootBeautifyName, (mask & 2) != 0 ? "" : shootBeautifyValue, (mask & 4) != 0 ? "" : shootBeautifyCategory, (mask & 8) != 0 ? "" : shootMakeupName, (mask & 16) != 0 ? "" : shootMakeupValue, (mask & 32) != 0 ? "" : shootBodyShapeNameList, (mask & 64) == 0 ? shootBodyShapeValueList : "", (mask & 128) != 0 ? false : isBeautify);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BeautifySegmentInfo)) {
            return false;
        }
        BeautifySegmentInfo beautifySegmentInfo = (BeautifySegmentInfo) other;
        // Strings are compared null-safely, so two null fields are equal while null and "" are
        // not.
        return Intrinsics.areEqual(this.shootBeautifyName, beautifySegmentInfo.shootBeautifyName) && Intrinsics.areEqual(this.shootBeautifyValue, beautifySegmentInfo.shootBeautifyValue) && Intrinsics.areEqual(this.shootBeautifyCategory, beautifySegmentInfo.shootBeautifyCategory) && Intrinsics.areEqual(this.shootMakeupName, beautifySegmentInfo.shootMakeupName) && Intrinsics.areEqual(this.shootMakeupValue, beautifySegmentInfo.shootMakeupValue) && Intrinsics.areEqual(this.shootBodyShapeNameList, beautifySegmentInfo.shootBodyShapeNameList) && Intrinsics.areEqual(this.shootBodyShapeValueList, beautifySegmentInfo.shootBodyShapeValueList) && this.isBeautify == beautifySegmentInfo.isBeautify;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Folds each field in constructor order as hash = (hash + fieldHash) * 31, with null
        // counting as 0, then adds 1 for a true flag. With all strings null, a false flag hashes
        // to 0 and a true flag hashes to 1.
        String beautifyName = this.shootBeautifyName;
        int valueListHash = 0;
        int afterName = (beautifyName == null ? 0 : beautifyName.hashCode()) * 31;
        String beautifyValue = this.shootBeautifyValue;
        int afterValue = (afterName + (beautifyValue == null ? 0 : beautifyValue.hashCode())) * 31;
        String beautifyCategory = this.shootBeautifyCategory;
        int afterCategory = (afterValue + (beautifyCategory == null ? 0 : beautifyCategory.hashCode())) * 31;
        String makeupName = this.shootMakeupName;
        int afterMakeupName = (afterCategory + (makeupName == null ? 0 : makeupName.hashCode())) * 31;
        String makeupValue = this.shootMakeupValue;
        int afterMakeupValue = (afterMakeupName + (makeupValue == null ? 0 : makeupValue.hashCode())) * 31;
        String bodyShapeNameList = this.shootBodyShapeNameList;
        int afterNameList = (afterMakeupValue + (bodyShapeNameList == null ? 0 : bodyShapeNameList.hashCode())) * 31;
        String bodyShapeValueList = this.shootBodyShapeValueList;
        if (bodyShapeValueList != null) {
            valueListHash = bodyShapeValueList.hashCode();
        }
        int afterValueList = (afterNameList + valueListHash) * 31;
        boolean beautify = this.isBeautify;
        // This leaves the flag unchanged; the result depends only on whether it is true.
        if (beautify) {
            beautify = true;
        }
        return afterValueList + (beautify ? 1 : 0);
    }

    public String toString() {
        String beautifyName = this.shootBeautifyName;
        String beautifyValue = this.shootBeautifyValue;
        String beautifyCategory = this.shootBeautifyCategory;
        String makeupName = this.shootMakeupName;
        String makeupValue = this.shootMakeupValue;
        String bodyShapeNameList = this.shootBodyShapeNameList;
        String bodyShapeValueList = this.shootBodyShapeValueList;
        boolean beautify = this.isBeautify;
        // Labels in the output carry a prefix that the field names lack, so search logged text by
        // these labels, not by field names.
        return "BeautifySegmentInfo(mobShootBeautifyName=" + beautifyName + ", mobShootBeautifyValue=" + beautifyValue + ", mobShootBeautifyCategory=" + beautifyCategory + ", mobShootMakeupName=" + makeupName + ", mobShootMakeupValue=" + makeupValue + ", mobShootBodyShapeNameList=" + bodyShapeNameList + ", mobShootBodyShapeValueList=" + bodyShapeValueList + ", isBeautify=" + beautify + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        // Throws if out is null. Seven strings and then one int are written in constructor
        // argument order; changing this order or count without changing createFromParcel corrupts
        // read-back.
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.shootBeautifyName);
        out.writeString(this.shootBeautifyValue);
        out.writeString(this.shootBeautifyCategory);
        out.writeString(this.shootMakeupName);
        out.writeString(this.shootMakeupValue);
        out.writeString(this.shootBodyShapeNameList);
        out.writeString(this.shootBodyShapeValueList);
        out.writeInt(this.isBeautify ? 1 : 0);
    }

    public static final class BeautifySegmentInfoCreator implements Parcelable.Creator<BeautifySegmentInfo> {
        @Override // android.os.Parcelable.Creator
        public final BeautifySegmentInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the eight reads consume the parcel in the
            // order writeToParcel wrote it; a nonzero int reads as true.
            return new BeautifySegmentInfo(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
        }

        @Override // android.os.Parcelable.Creator
        public final BeautifySegmentInfo[] newArray(int size) {
            return new BeautifySegmentInfo[size];
        }
    }
}
