/*
 * Mutable JSON-mapped post attributes made of an expiry value, a camera type and a creation type.
 * They are compared field by field and combined into a hash with multiply-by-31 folding.
 */
package now.data;

import java.io.Serializable;

import app.compat.CompatHelper;

import com.google.gson.annotations.SerializedName;

public final class NowPostAttributes implements Serializable {
    @SerializedName("expired_at")
    private long expiredAt;
    @SerializedName("now_post_camera_type")
    private int nowPostCameraType;
    /**
     * The JSON key is now_creation_type, while the field and toString use creationType.
     */
    @SerializedName("now_creation_type")
    private int creationType;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NowPostAttributes)) {
            return false;
        }

        NowPostAttributes other = (NowPostAttributes) obj;
        // The comparison uses primitive !=, so the expiry values must match exactly.
        if (this.expiredAt != other.expiredAt) {
            return false;
        }
        if (this.nowPostCameraType != other.nowPostCameraType) {
            return false;
        }
        if (this.creationType != other.creationType) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The long expiry goes through CompatHelper.longToHash, which yields an int before it
        // enters the fold.
        int expiredHash = CompatHelper.longToHash(this.expiredAt);
        int cameraHash = CompatHelper.identityInt(this.nowPostCameraType);
        return (expiredHash * 31 + cameraHash) * 31 + CompatHelper.identityInt(this.creationType);
    }

    @Override
    public String toString() {
        return "NowPostAttributes(expiredAt="
                + this.expiredAt
                + ", nowPostCameraType="
                + this.nowPostCameraType
                + ", creationType="
                + this.creationType
                + ")";
    }
}
