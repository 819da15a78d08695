/*
 * Gson-read entry pairing a status code with a user id, with value equality on both fields.
 */
package dm.story;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SocPubStatus {
    @SerializedName("status")
    private Integer status;

    @SerializedName("user_id")
    private String userId;


    public final Integer getStatus() {
        return status;
    }

    public final String getUserId() {
        return userId;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SocPubStatus) {
                final SocPubStatus socPubStatus = (SocPubStatus)other;
                // Intrinsics.areEqual compares null-safely, so two entries with a null status and
                // equal user ids are equal.
                if (Intrinsics.areEqual(this.status, socPubStatus.status) && Intrinsics.areEqual(this.userId, socPubStatus.userId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer status = this.status;
        int n = 0;
        int hashCode;
        // A null field contributes 0; for example, status 1 with a null user id hashes to 1 * 31 +
        // 0 = 31.
        if (status == null) {
            hashCode = 0;
        } else {
            hashCode = status.hashCode();
        }
        final String userId = this.userId;
        if (userId != null) {
            n = userId.hashCode();
        }
        return hashCode * 31 + n;
    }

    @Override
    public String toString() {
        // In the text, userId is labelled uid.
        return "DMSocPubStatus(status=" + this.status + ", uid=" + this.userId + ")";
    }
}
