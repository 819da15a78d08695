package melnonor;

import android.os.Parcel;
import android.os.Parcelable;

import app.compat.CompatHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Width and height pair that can cross process or component boundaries as a Parcel.
 */
public final class SizeParams implements Parcelable {

    @com.google.gson.annotations.SerializedName("width")
    private final int width;
    @com.google.gson.annotations.SerializedName("height")
    private final int height;

    public SizeParams(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public SizeParams(int width, int height, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of mask sets width to 1080 and bit 2 sets height to 1440.
        this((mask & 1) != 0 ? 1080 : width, (mask & 2) != 0 ? 1440 : height);
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }

    /**
     * Mask 3 sets both bits, so this always builds 1080 by 1440.
     */
    public SizeParams() {
        this(0, 0, 3, null);
    }

    /**
     * Describe the kinds of special objects contained in this Parcelable instance's marshaled representation.
     *
     * @return a bitmask indicating the set of special object types marshalled by the Parcelable.
     */
    @Override
    public int describeContents() {
        // Zero means no special objects such as file descriptors are written.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SizeParams)) {
            return false;
        }
        SizeParams sizeParams = (SizeParams) obj;
        if (this.width != sizeParams.width) {
            return false;
        }
        if (this.height != sizeParams.height) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines width then height with multiplier 31, matching the fields equals compares.
        return (CompatHelper.identityInt(this.width) * 31) + CompatHelper.identityInt(this.height);
    }

    @Override
    public String toString() {
        return "SizeParams(width=" + this.width + ", height=" + this.height + ")";
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param out   The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     *              May be 0 or {@link #PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Width is written before height. createFromParcel must read them back in this same order.
        out.writeInt(this.width);
        out.writeInt(this.height);
    }

    /**
     * Android finds the creator through a public static field with exactly this name. Renaming it
     * breaks unparceling.
     */
    public static final Parcelable.Creator<SizeParams> CREATOR = new SizeParamsCreator();

    public static final class SizeParamsCreator implements Parcelable.Creator<SizeParams> {
        /**
         * Create a new instance of the Parcelable class, instantiating it from the given Parcel whose data had
         * previously been written by {@link Parcelable#writeToParcel Parcelable.writeToParcel()} and positioned at the
         * current
         * read position in the Parcel.
         *
         * @param parcel The Parcel to read the object's data from.
         * @return Returns a new instance of the Parcelable class.
         */
        @Override
        public final SizeParams createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the first readInt becomes width, matching
            // the write order.
            return new SizeParams(parcel.readInt(), parcel.readInt());
        }

        /**
         * Create a new array of the Parcelable class.
         *
         * @param size Size of the array.
         * @return Returns an array of the Parcelable class, with every entry initialized to null.
         */
        @Override
        public final SizeParams[] newArray(int size) {
            // Entries start as null.
            return new SizeParams[size];
        }
    }
}
