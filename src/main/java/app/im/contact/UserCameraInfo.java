/*
 * Serializable holder for a nested FeatureResult read from the JSON key feature_result, with
 * equality and hashing that defer to FeatureResult.
 */
package app.im.contact;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserCameraInfo implements Serializable {
    @SerializedName("feature_result")
    private final FeatureResult featureResult;

    public UserCameraInfo(FeatureResult featureResult) {
        this.featureResult = featureResult;
    }

    public UserCameraInfo(FeatureResult featureResult, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Unlike FeatureResult's own default, bit 1 here gives null, so the no-argument
        // constructor leaves featureResult null rather than an object with status 0.
        this((i & 1) != 0 ? null : featureResult);
    }

    public UserCameraInfo() {
        this(null, 1, null);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserCameraInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.featureResult, ((UserCameraInfo) other).featureResult)) {
            return false;
        }
        return true;
    }

    /**
     * Hash is the nested result's hash, or 0 when it is null.
     */
    public int hashCode() {
        FeatureResult featureResult2 = this.featureResult;
        if (featureResult2 != null) {
            return featureResult2.hashCode();
        }
        return 0;
    }

    public String toString() {
        // The printed name is IMUserCameraInfo rather than the class name.
        return "IMUserCameraInfo(featureResult=" + this.featureResult + ")";
    }
}
