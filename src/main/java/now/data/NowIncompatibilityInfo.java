/*
 * Immutable JSON-mapped description of an incompatibility, made of an integer reason, an
 * explanation text and an optional NowButtonInfo for resolving it. Equality and hashing cover all
 * three fields, and the nested button is compared and hashed through its own equals and hashCode.
 */
package now.data;

import java.io.Serializable;

import app.compat.CompatHelper;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NowIncompatibilityInfo implements Serializable {
    @SerializedName("reason")
    private final int reason;
    @SerializedName("explain")
    private final String explain;
    @SerializedName("resolution_button")
    private final NowButtonInfo resolutionButton;

    public NowIncompatibilityInfo(int reason, String explain, NowButtonInfo resolutionButton) {
        this.reason = reason;
        this.explain = explain;
        this.resolutionButton = resolutionButton;
    }

    public NowIncompatibilityInfo(int reason, String explain, NowButtonInfo resolutionButton, int mask, DefaultConstructorMarker marker) {
        // Each mask bit defaults one parameter: 0x1 sets reason to 0, 0x2 sets explain to an empty
        // string and 0x4 sets resolutionButton to null.
        this((mask & 0x1) != 0 ? 0 : reason, (mask & 0x2) != 0 ? "" : explain, (mask & 0x4) != 0 ? null : resolutionButton);
    }

    public NowIncompatibilityInfo() {
        // Mask 7 sets all three bits, so every default applies.
        this(0, null, null, 7, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NowIncompatibilityInfo)) {
            return false;
        }

        NowIncompatibilityInfo other = (NowIncompatibilityInfo) obj;
        if (this.reason != other.reason) {
            return false;
        }
        if (!Intrinsics.areEqual(this.explain, other.explain)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resolutionButton, other.resolutionButton)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // hash is reused, first for the reason and then for the explain hash. The result is
        // (reasonPart + explainHash) * 31 + buttonHash, with each null field counting as 0.
        int hash = CompatHelper.identityInt(this.reason);
        int reasonPart = hash * 31;
        int buttonHash = 0;
        if (this.explain == null) {
            hash = 0;
        } else {
            hash = this.explain.hashCode();
        }

        hash = (reasonPart + hash) * 31;
        if (this.resolutionButton != null) {
            buttonHash = this.resolutionButton.hashCode();
        }
        return hash + buttonHash;
    }

    @Override
    public String toString() {
        // The button is printed under the label resolutionButtonInfo, which differs from both the
        // field name and its JSON key.
        return "NowIncompatibilityInfo(reason="
                + this.reason
                + ", explain="
                + this.explain
                + ", resolutionButtonInfo="
                + this.resolutionButton
                + ")";
    }
}
