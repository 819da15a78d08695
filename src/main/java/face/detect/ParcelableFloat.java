/*
 * Wraps a single float so it can cross a Parcel. writeToParcel writes only the float, and the
 * CREATOR rebuilds the object by reading one float back, so the write and the read must stay
 * matched.
 */
package face.detect;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint({"CI_ByteDanceKotlinRules_Parcelable_Annotation"})
public final class ParcelableFloat implements Parcelable {
    // Android finds this static CREATOR field by name when unparceling; the static block builds it
    // once.
    public static final FloatCreator CREATOR;

    static {
        CREATOR = new FloatCreator(null);
    }

    private float value;

    public ParcelableFloat(float value) {
        this.value = value;
    }

    // Reads exactly one float, the same single value that writeToParcel writes.
    public ParcelableFloat(Parcel parcel) {
        this(parcel.readFloat());
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeFloat(this.value);
    }

    public int describeContents() {
        // The parcel holds no special objects, so no content flags are reported.
        return 0;
    }

    @SuppressLint("CI_ByteDanceKotlinRules_Class_Camel_Case")
    public static final class FloatCreator implements Creator<ParcelableFloat> {

        public ParcelableFloat createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new ParcelableFloat(parcel);
        }

        public ParcelableFloat[] newArray(int size) {
            return new ParcelableFloat[size];
        }

        private FloatCreator() {
        }

        /**
         * Ignores the marker and delegates to the private constructor, which lets the static block
         * create the creator.
         */
        public FloatCreator(DefaultConstructorMarker marker) {
            this();
        }
    }
}
