/*
 * Immutable JSON-mapped pair of an integer state and a message, compared field by field and hashed
 * as the state part times 31 plus the message hash.
 */
package now.data;

import java.io.Serializable;

import app.compat.CompatHelper;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NowForcedVisibility implements Serializable {
    @SerializedName("state")
    private final int state;
    @SerializedName("message")
    private final String message;

    public NowForcedVisibility(int state, String message) {
        this.state = state;
        this.message = message;
    }

    public NowForcedVisibility(int state, String message, int mask, DefaultConstructorMarker marker) {
        // Unlike the NowButtonInfo defaults, bit 0x2 gives message an empty string rather than
        // null; bit 0x1 sets state to 0.
        this((mask & 0x1) != 0 ? 0 : state, (mask & 0x2) != 0 ? "" : message);
    }

    public NowForcedVisibility() {
        // Mask 3 defaults both fields, so this constructor produces state 0 and an empty, non-null
        // message even though null is passed.
        this(0, null, 3, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NowForcedVisibility)) {
            return false;
        }

        NowForcedVisibility other = (NowForcedVisibility) obj;
        if (this.state != other.state) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, other.message)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int stateHash = CompatHelper.identityInt(this.state) * 31;
        int messageHash;
        // message can still be null through the two-argument constructor, so null hashes as 0 here
        // and equals uses the null-safe Intrinsics.areEqual.
        if (this.message == null) {
            messageHash = 0;
        } else {
            messageHash = this.message.hashCode();
        }
        return stateHash + messageHash;
    }

    @Override
    public String toString() {
        return "NowForcedVisibility(state="
                + this.state
                + ", message="
                + this.message
                + ")";
    }
}
