/*
 * Parcelable holder for a single long expiry value, which toModel converts to a card Ttl through
 * its builder. The value is parcelled as one long and read back by TtlCreator. Equality compares
 * that long, and hashing delegates to CompatHelper.longToHash. The no-argument constructor uses 0
 * as the expiry.
 */
package app.component;

import android.os.Parcel;
import android.os.Parcelable;

import app.compat.CompatHelper;
import app.message.card.Ttl;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TtlComponent implements Parcelable {
    /**
     * Stored exactly as given; no range is checked, so 0 or negative values pass through
     * unchanged.
     */
    private final long expiredAt;

    public final long getExpiredAt() {
        return this.expiredAt;
    }

    @NotNull
    public Ttl toModel() {
        Ttl ttl = new Ttl.TtlBuilder()
                .setExpiredAt(expiredAt)
                .build();
        Intrinsics.checkNotNullExpressionValue(ttl, "Builder()\n            .e\u2026dAt)\n            .build()");
        return ttl;
    }

    public TtlComponent() {
        // Mask 1 selects the default, so the 0L passed here is replaced by the default, which is
        // also 0.
        this(0L, 1, (DefaultConstructorMarker)null);
    }

    public int describeContents() {
        return 0;
    }

    @NotNull
    public String toString() {
        return "TTLComponent(expiredAt=" + expiredAt + ")";
    }


    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TtlComponent)) {
            return false;
        } else {
            TtlComponent that = (TtlComponent)other;
            // Two components are equal exactly when their raw long expiries match.
            return expiredAt == that.expiredAt;
        }
    }

    public int hashCode() {
        return CompatHelper.longToHash(expiredAt);
    }

    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeLong(expiredAt);
    }

    public TtlComponent(long expiredAt) {
        this.expiredAt = expiredAt;
    }

    // Default-arguments constructor: bit 1 of mask selects the default expiry of 0.
    public TtlComponent(long expiredAt, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0L : expiredAt);
    }

    public static final class TtlCreator implements Creator<TtlComponent> {
        @NotNull
        public final TtlComponent createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the single long that writeToParcel wrote; no presence flag comes before it
            // because the field is a primitive.
            return new TtlComponent(parcel.readLong());
        }

        @NotNull
        public final TtlComponent[] newArray(int size) {
            return new TtlComponent[size];
        }
    }

    public static final Creator<TtlComponent> CREATOR = new TtlCreator();
}
