/*
 * Holds a start and end pair of longs that Gson reads from JSON and that travels between Android
 * components as a Parcelable. The parcel format is two longs, start first and end second.
 * writeToParcel and BgvTimeRangeCreator.createFromParcel must keep that same order, or the two
 * values come back swapped.
 */
package com.ss.android.ugc.aweme.sticker.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BgvTimeRange implements Serializable, Parcelable {
    public static final Parcelable.Creator<BgvTimeRange> CREATOR = new BgvTimeRangeCreator();

    @SerializedName("bgv_start_time")
    private final long bgvStartTime;

    @SerializedName("bgv_end_time")
    private final long bgvEndTime;

    public BgvTimeRange(long bgvStartTime, long bgvEndTime) {
        this.bgvStartTime = bgvStartTime;
        this.bgvEndTime = bgvEndTime;
    }

    // Bits of mask select which arguments fall back to 0
    public BgvTimeRange(long bgvStartTime, long bgvEndTime, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0L : bgvStartTime, (mask & 2) != 0 ? 0L : bgvEndTime);
    }

    public BgvTimeRange() {
        // Mask 3 sets both bits, so both bounds become 0 no matter which values are passed in. For
        // example, mask 1 would zero only the start and keep the given end.
        this(0L, 0L, 3, null);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeLong(this.bgvStartTime);
        out.writeLong(this.bgvEndTime);
    }

    public static final class BgvTimeRangeCreator implements Parcelable.Creator<BgvTimeRange> {
        @Override // android.os.Parcelable.Creator
        public final BgvTimeRange createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the first long read becomes the start,
            // which matches the order writeToParcel used.
            return new BgvTimeRange(parcel.readLong(), parcel.readLong());
        }

        @Override // android.os.Parcelable.Creator
        public final BgvTimeRange[] newArray(int i2) {
            return new BgvTimeRange[i2];
        }
    }
}
