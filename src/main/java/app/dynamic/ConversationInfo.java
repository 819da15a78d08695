/*
 * Value object describing the chat a card appears in, with Gson key names for JSON exchange and
 * structural equality. The constructor rejects a null curUid, and every other reference field may
 * be null. equals, hashCode and toString each cover all seven fields in declaration order.
 */
package app.dynamic;

import app.compat.CompatHelper;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationInfo {
    @SerializedName(value = "conversation_id")
    private final String conversationId;
    @SerializedName(value = "conversation_short_id")
    private final String conversationShortId;
    /**
     * Kept as an int flag and compared by value rather than as a boolean; which values are allowed
     * is not checked here.
     */
    @SerializedName(value = "is_group")
    private final int isGroup;
    @SerializedName(value = "cur_uid")
    private final String curUid;
    @SerializedName(value = "other_uid")
    private final String otherUid;
    @SerializedName(value = "enter_from")
    private final String enterFrom;
    @SerializedName(value = "enter_method")
    private final String enterMethod;

    public ConversationInfo(String conversationId, String conversationShortId, int isGroup, String curUid, String otherUid, String enterFrom, String enterMethod) {
        // Throws if curUid is null; hashCode depends on this, since it calls curUid.hashCode()
        // without a null test.
        Intrinsics.checkNotNullParameter(curUid, "curUid");
        this.conversationId = conversationId;
        this.conversationShortId = conversationShortId;
        this.isGroup = isGroup;
        this.curUid = curUid;
        this.otherUid = otherUid;
        this.enterFrom = enterFrom;
        this.enterMethod = enterMethod;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConversationInfo)) {
            return false;
        }
        ConversationInfo info = (ConversationInfo) other;
        if (!Intrinsics.areEqual(this.conversationId, info.conversationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.conversationShortId, info.conversationShortId)) {
            return false;
        }
        // A primitive, so it is compared with != rather than through Intrinsics.areEqual.
        if (this.isGroup != info.isGroup) {
            return false;
        }
        if (!Intrinsics.areEqual(this.curUid, info.curUid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otherUid, info.otherUid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.enterFrom, info.enterFrom)) {
            return false;
        }
        return Intrinsics.areEqual(this.enterMethod, info.enterMethod);
    }

    public int hashCode() {
        int hash = this.conversationId == null ? 0 : this.conversationId.hashCode();
        int hash2 = this.conversationShortId == null ? 0 : this.conversationShortId.hashCode();
        // Folds the first four fields in one expression: each step multiplies the running hash by
        // 31 and adds the next field's hash, with null strings counting as 0. For example, with
        // both ids null this gives ((0 * 31 + 0) * 31 + identityInt(isGroup)) * 31 +
        // curUid.hashCode().
        int hash3 = (((((hash * 31) + hash2) * 31) + CompatHelper.identityInt(this.isGroup)) * 31) + this.curUid.hashCode();
        int hash4 = this.otherUid == null ? 0 : this.otherUid.hashCode();
        int hash5 = this.enterFrom == null ? 0 : this.enterFrom.hashCode();
        int hash6 = this.enterMethod == null ? 0 : this.enterMethod.hashCode();
        // Continues the same fold over the three nullable trailing fields, so objects equal under
        // equals always produce the same value.
        return (((((hash3 * 31) + hash4) * 31) + hash5) * 31) + hash6;
    }

    public String toString() {
        return "ConversationInfo(conversationId=" + this.conversationId + ", conversationShortId=" + this.conversationShortId + ", isGroup=" + this.isGroup + ", curUid=" + this.curUid + ", otherUid=" + this.otherUid + ", enterFrom=" + this.enterFrom + ", enterMethod=" + this.enterMethod + ')';
    }
}
