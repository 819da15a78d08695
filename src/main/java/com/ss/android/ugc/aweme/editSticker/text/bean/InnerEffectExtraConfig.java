/*
 * Carries one boolean flag that can be passed between Android components as a Parcelable. The flag
 * is written as a single int, 1 for true and 0 for false, and the nested creator reads it back,
 * treating any nonzero int as true. The no-argument constructor goes through the mask constructor
 * with bit 0 set, so the flag defaults to false.
 */
package com.ss.android.ugc.aweme.editSticker.text.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class InnerEffectExtraConfig implements Parcelable {

    private final boolean forceUpdate;
    public static final Parcelable.Creator<InnerEffectExtraConfig> CREATOR =
            new InnerEffectExtraConfigCreator();

    public InnerEffectExtraConfig(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public final boolean getForceUpdate() {
        return forceUpdate;
    }

    // Bit 0 of the mask selects the default value for forceUpdate.
    public InnerEffectExtraConfig(boolean forceUpdate, int mask, DefaultConstructorMarker marker) {
        // With mask 1 the argument is ignored and the flag becomes false; with mask 0 the argument
        // passes through unchanged.
        this((mask & 1) != 0 ? false : forceUpdate);
    }

    public InnerEffectExtraConfig() {
        this(false, 1, (DefaultConstructorMarker) null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The flag is stored as an int because createFromParcel decodes it with readInt() != 0, so
        // both sides must keep this format.
        int value = this.forceUpdate ? 1 : 0;
        out.writeInt(value);
    }

    public static final class InnerEffectExtraConfigCreator implements Parcelable.Creator<InnerEffectExtraConfig> {
        @Override
        public final InnerEffectExtraConfig createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new InnerEffectExtraConfig(parcel.readInt() != 0);
        }

        @Override
        public final InnerEffectExtraConfig[] newArray(int size) {
            return new InnerEffectExtraConfig[size];
        }
    }
}
