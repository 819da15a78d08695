/*
 * Carries the block and blocked_by flags read from JSON, with value equality over both. No setter
 * exists, so both keep their default false unless Gson fills them.
 */
package app.im.contact;

import com.google.gson.annotations.SerializedName;

public final class BlockInfo {
    @SerializedName("block")
    private boolean isBlock;
    @SerializedName("blocked_by")
    private boolean isBlockedBy;

    public final boolean isBlock() {
        return this.isBlock;
    }

    public final boolean isBlockedBy() {
        return this.isBlockedBy;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BlockInfo)) {
            return false;
        }
        BlockInfo blockInfo = (BlockInfo) other;
        if (this.isBlock != blockInfo.isBlock) {
            return false;
        }
        if (this.isBlockedBy != blockInfo.isBlockedBy) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Hash is 31 times the block bit plus the blocked_by bit, giving 0, 1, 31 or 32 for the
        // four combinations.
        int result = (this.isBlock ? 1 : 0) * 31;
        return result + (this.isBlockedBy ? 1 : 0);
    }

    public String toString() {
        return "BlockInfo(block=" + this.isBlock + ", blockedBy=" + this.isBlockedBy + ")";
    }
}
