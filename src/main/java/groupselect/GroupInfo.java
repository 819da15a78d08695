/*
 * Immutable holder for a conversation id and two optional group counts, any of which may be null;
 * equality, hashing and text form cover all three, with null treated as an ordinary value.
 */
package groupselect;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GroupInfo {
    private final String conversationId;
    private final Long groupCurrentNum;
    private final Long groupNumLimit;

    public final String getConversationId() {
        return this.conversationId;
    }

    public GroupInfo() {
        // Mask 7 sets all three default bits, so every field is null.
        this(null, null, null, 7, null);
    }

    /**
     * Parameters come as id, limit, current count, not in field declaration order; since both
     * counts are Long, swapped arguments still compile.
     */
    public GroupInfo(String conversationId, Long groupNumLimit, Long groupCurrentNum) {
        this.conversationId = conversationId;
        this.groupNumLimit = groupNumLimit;
        this.groupCurrentNum = groupCurrentNum;
    }

    public GroupInfo(String conversationId, Long groupNumLimit, Long groupCurrentNum, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : conversationId, (mask & 2) != 0 ? null : groupNumLimit, (mask & 4) != 0 ? null : groupCurrentNum);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupInfo)) {
            return false;
        }
        GroupInfo other = (GroupInfo) obj;
        // Intrinsics.areEqual is null-safe: two nulls are equal, while a null and a non-null are
        // not.
        if (!Intrinsics.areEqual(this.conversationId, other.conversationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupNumLimit, other.groupNumLimit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupCurrentNum, other.groupCurrentNum)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String conversationId = this.conversationId;
        // Each null field adds 0 before the ×31 fold, so an instance with all fields null hashes
        // to 0.
        int result = (conversationId == null ? 0 : conversationId.hashCode()) * 31;
        Long groupNumLimit = this.groupNumLimit;
        result = (result + (groupNumLimit == null ? 0 : groupNumLimit.hashCode())) * 31;
        Long groupCurrentNum = this.groupCurrentNum;
        return result + (groupCurrentNum != null ? groupCurrentNum.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "GroupInfo(conversationId=" + this.conversationId + ", groupNumLimit=" + this.groupNumLimit + ", groupCurrentNum=" + this.groupCurrentNum + ")";
    }
}
