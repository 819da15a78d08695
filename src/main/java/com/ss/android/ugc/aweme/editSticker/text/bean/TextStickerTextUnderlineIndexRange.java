/*
 * Holds a mutable pair of offsets, start and end, that can be parcelled, cloned and compared by
 * value. writeToParcel writes start and then end as ints, and the nested creator reads them back
 * in the same order, so the two methods must stay in step. isValid checks the pair against a given
 * length, equals compares both offsets, and clone builds a new instance with the same two values.
 */
package com.ss.android.ugc.aweme.editSticker.text.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class TextStickerTextUnderlineIndexRange implements Parcelable, Cloneable {

    private int start;
    private int end;
    public static final Parcelable.Creator<TextStickerTextUnderlineIndexRange> CREATOR =
            new TextStickerTextUnderlineIndexRangeCreator();

    public TextStickerTextUnderlineIndexRange(int start, int end) {
        super();
        this.start = start;
        this.end = end;
    }

    public final int getEnd() {
        return end;
    }

    public final int getStart() {
        return start;
    }

    public final void setEnd(int end) {
        this.end = end;
    }

    public final void setStart(int start) {
        this.start = start;
    }

    public final boolean isValid(int total) {
        // Valid means total is positive, start is at least 0, end is at most total, and end is
        // greater than start. Example: with total 5, start 0 and end 5 pass, but start 2 and end 2
        // fail because the range is empty, and start 3 and end 6 fail because end is past total; a
        // total of 0 or less rejects every range.
        if (total > 0 && this.start >= 0 && this.end <= total && this.end - this.start > 0) {
            return true;
        }
        return false;
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        if (this == other) {
            result = true;
        } else if (other instanceof TextStickerTextUnderlineIndexRange) {
            TextStickerTextUnderlineIndexRange range = (TextStickerTextUnderlineIndexRange) other;
            if (this.start == range.start && this.end == range.end) {
                result = true;
            } else {
                result = false;
            }
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Hashing on start alone stays consistent with equals, because equal ranges share the same
        // start; ranges that differ only in end get the same hash.
        return this.start;
    }

    @Override
    public TextStickerTextUnderlineIndexRange clone() {
        return new TextStickerTextUnderlineIndexRange(this.start, this.end);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.start);
        out.writeInt(this.end);
    }

    public static final class TextStickerTextUnderlineIndexRangeCreator implements Parcelable.Creator<TextStickerTextUnderlineIndexRange> {
        @Override
        public final TextStickerTextUnderlineIndexRange createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the first int read becomes start and the
            // second becomes end, which matches the order in writeToParcel.
            return new TextStickerTextUnderlineIndexRange(parcel.readInt(), parcel.readInt());
        }

        @Override
        public final TextStickerTextUnderlineIndexRange[] newArray(int size) {
            return new TextStickerTextUnderlineIndexRange[size];
        }
    }
}
