/*
 * Parcelable wrapper around a single integer, dataflowId. writeToParcel writes it as one int and
 * the CREATOR reads it back the same way, so any added fields must be written and read in the same
 * order. Equality compares only that value.
 */
package drateto;

import android.os.Parcel;
import android.os.Parcelable;

import app.compat.CompatHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ThirdPartyBizCert implements Parcelable {
    public static final Parcelable.Creator<ThirdPartyBizCert> CREATOR = new ThirdPartyBizCertCreator();

    @Override
    public int describeContents() {
        // No file descriptors or other special objects are written, so the flags are 0.
        return 0;
    }

    private final int dataflowId;

    public ThirdPartyBizCert(int dataflowId) {
        this.dataflowId = dataflowId;
    }

    public final int getDataflowId() {
        return this.dataflowId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ThirdPartyBizCert)) return false;
        ThirdPartyBizCert thirdPartyBizCert = (ThirdPartyBizCert)other;
        return (this.dataflowId == thirdPartyBizCert.dataflowId);
    }

    @Override
    public int hashCode() {
        return CompatHelper.identityInt(this.dataflowId);
    }

    @Override
    public String toString() {
        return "ThirdPartyBizCert(dataflowId=" + this.dataflowId + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.dataflowId);
    }

    public static final class ThirdPartyBizCertCreator implements Creator<ThirdPartyBizCert> {
        @Override
        public final ThirdPartyBizCert createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads exactly the one int that writeToParcel wrote.
            return new ThirdPartyBizCert(parcel.readInt());
        }

        @Override
        public final ThirdPartyBizCert[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Creator contract expects.
            return new ThirdPartyBizCert[size];
        }
    }
}
