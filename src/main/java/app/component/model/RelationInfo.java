/*
 * Carries a user's relation fields: a relation status code, blocked and blocking flags, and a
 * friend count. Every field is boxed, so a key missing from the JSON leaves null, and unboxing a
 * getter's result without a null check throws NullPointerException.
 */
package app.component.model;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

public final class RelationInfo implements Serializable {

    @SerializedName("snail_relation_status")
    private Integer snailRelationStatus;

    /**
     * A Boolean here, unlike the primitive blocked flag in AccountInfo, so absent and false stay
     * distinct.
     */
    @SerializedName("is_blocked")
    private Boolean isBlocked;

    @SerializedName("is_blocking")
    private Boolean isBlocking;

    @SerializedName("friend_count")
    private Integer friendCount;

    public final Integer getSnailRelationStatus() {
        return this.snailRelationStatus;
    }

    public final void setSnailRelationStatus(Integer num) {
        this.snailRelationStatus = num;
    }

    public final Boolean getIsBlocked() {
        return this.isBlocked;
    }

    public final void setIsBlocked(Boolean bool) {
        this.isBlocked = bool;
    }

    public final Boolean getIsBlocking() {
        return this.isBlocking;
    }

    public final void setIsBlocking(Boolean bool) {
        this.isBlocking = bool;
    }

    public final Integer getFriendCount() {
        return this.friendCount;
    }

    public final void setFriendCount(Integer num) {
        this.friendCount = num;
    }
}
