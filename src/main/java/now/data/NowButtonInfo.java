/*
 * Immutable button description read from JSON, with a label and a redirect URI mapped to
 * button_label and redirect_uri. Equality, hashing and toString all compare or print both fields,
 * and null is allowed in either.
 */
package now.data;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NowButtonInfo implements Serializable {
    @SerializedName("button_label")
    private final String buttonLabel;
    @SerializedName("redirect_uri")
    private final String redirectUri;

    public NowButtonInfo(String buttonLabel, String redirectUri) {
        this.buttonLabel = buttonLabel;
        this.redirectUri = redirectUri;
    }

    /**
     * Kotlin default-argument constructor: bit 0x1 of mask replaces buttonLabel with null and bit
     * 0x2 replaces redirectUri with null, ignoring the passed values.
     */
    public NowButtonInfo(String buttonLabel, String redirectUri, int mask, DefaultConstructorMarker marker) {
        this((mask & 0x1) != 0 ? null : buttonLabel, (mask & 0x2) != 0 ? null : redirectUri);
    }

    /**
     * Mask 3 sets both bits, so the no-argument constructor yields a button with both fields null.
     */
    public NowButtonInfo() {
        this(null, null, 3, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NowButtonInfo)) {
            return false;
        }

        final NowButtonInfo
                other =
                (NowButtonInfo) obj;
        if (!Intrinsics.areEqual(this.buttonLabel, other.buttonLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.redirectUri, other.redirectUri)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int redirectHash = 0;
        int labelHash = this.buttonLabel == null ? 0 : this.buttonLabel.hashCode();
        if (this.redirectUri != null) {
            redirectHash = this.redirectUri.hashCode();
        }
        // Null fields count as 0, so an all-null button hashes to 0; with only redirectUri null
        // the result is the label's hash times 31.
        return labelHash * 31 + redirectHash;
    }

    @Override
    public String toString() {
        return "NowButtonInfo(buttonLabel="
                + this.buttonLabel
                + ", redirectUri="
                + this.redirectUri + ")";
    }
}
