/*
 * Immutable JSON-mapped pair of an optional NowForcedVisibility and an integer blur type. Equality
 * and hashing include the nested visibility through its own equals and hashCode.
 */
package now.data;

import java.io.Serializable;

import app.compat.CompatHelper;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NowPostConsumptionInfo implements Serializable {
    @SerializedName("forced_visibility")
    private final NowForcedVisibility nowForcedVisibility;
    @SerializedName("blur_type")
    private final int blurType;

    public NowPostConsumptionInfo(NowForcedVisibility nowForcedVisibility, int blurType) {
        this.nowForcedVisibility = nowForcedVisibility;
        this.blurType = blurType;
    }

    public NowPostConsumptionInfo(NowForcedVisibility nowForcedVisibility, int blurType, int mask, DefaultConstructorMarker marker) {
        // Bit 0x1 of mask replaces the visibility with null and bit 0x2 sets blurType to 0.
        this((mask & 0x1) != 0 ? null : nowForcedVisibility, (mask & 0x2) != 0 ? 0 : blurType);
    }

    public NowPostConsumptionInfo() {
        // Mask 3 defaults both fields, giving a null visibility and blur type 0; no nested object
        // is created here.
        this(null, 0, 3, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NowPostConsumptionInfo)) {
            return false;
        }

        NowPostConsumptionInfo other = (NowPostConsumptionInfo) obj;
        // Intrinsics.areEqual is null-safe: two null visibilities are equal, and otherwise
        // NowForcedVisibility.equals decides.
        if (!Intrinsics.areEqual(this.nowForcedVisibility, other.nowForcedVisibility)) {
            return false;
        }
        if (this.blurType != other.blurType) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // A null visibility hashes as 0, so the default instance hashes to the blur-type part
        // alone.
        int visibilityHash = this.nowForcedVisibility == null ? 0 : this.nowForcedVisibility.hashCode();
        return visibilityHash * 31 + CompatHelper.identityInt(this.blurType);
    }

    @Override
    public String toString() {
        return "NowPostConsumptionInfo(nowForcedVisibility="
                + this.nowForcedVisibility
                + ", blurType="
                + this.blurType
                + ")";
    }
}
