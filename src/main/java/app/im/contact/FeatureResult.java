/*
 * Wraps a single nullable status code read from the JSON key status, serializable, with value
 * equality on that code.
 */
package app.im.contact;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FeatureResult implements Serializable {
    @SerializedName("status")
    private final Integer featureStatus;

    public FeatureResult(Integer featureStatus) {
        this.featureStatus = featureStatus;
    }

    public FeatureResult(Integer num, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of the mask replaces the argument with 0, so the no-argument constructor yields
        // status 0, not null; passing null straight to the one-argument constructor keeps null.
        this((i & 1) != 0 ? Integer.valueOf(0) : num);
    }

    public FeatureResult() {
        this(null, 1, null);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeatureResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.featureStatus, ((FeatureResult) other).featureStatus)) {
            return false;
        }
        return true;
    }

    /**
     * A null status hashes to 0, the same hash as status 0; equals still tells the two apart.
     */
    public int hashCode() {
        Integer num = this.featureStatus;
        if (num != null) {
            return num.hashCode();
        }
        return 0;
    }

    public String toString() {
        return "FeatureResult(featureStatus=" + this.featureStatus + ")";
    }
}
