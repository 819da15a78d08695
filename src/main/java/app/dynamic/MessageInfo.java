/*
 * Value object identifying a chat message in card payloads, with Gson key names and structural
 * equality over its six fields. The message id, uuid and sender uid must be non-null, while toUid
 * may be null. hashCode relies on that split and hashes the first three without null checks.
 */
package app.dynamic;

import app.compat.CompatHelper;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class MessageInfo {
    /**
     * The Java name differs from the JSON key: Gson reads and writes this field as
     * server_message_id.
     */
    @SerializedName(value = "server_message_id")
    private final String messageId;
    @SerializedName(value = "message_uuid")
    private final String messageUuid;
    @SerializedName(value = "from_uid")
    private final String fromUid;
    @SerializedName(value = "to_uid")
    private final String toUid;
    @SerializedName(value = "is_sender")
    private final int isSender;
    @SerializedName(value = "is_seen")
    private final boolean isSeen;

    public MessageInfo(String messageId, String messageUuid, String fromUid, String toUid, int isSender, boolean isSeen) {
        // These three checks throw on null before any field is assigned, so a rejected call builds
        // nothing.
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        Intrinsics.checkNotNullParameter(messageUuid, "messageUuid");
        Intrinsics.checkNotNullParameter(fromUid, "fromUid");
        this.messageId = messageId;
        this.messageUuid = messageUuid;
        this.fromUid = fromUid;
        this.toUid = toUid;
        this.isSender = isSender;
        this.isSeen = isSeen;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageInfo)) {
            return false;
        }
        MessageInfo messageInfo = (MessageInfo) other;
        if (!Intrinsics.areEqual(this.messageId, messageInfo.messageId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messageUuid, messageInfo.messageUuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fromUid, messageInfo.fromUid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.toUid, messageInfo.toUid)) {
            return false;
        }
        // The int flag is compared by value, not read as a boolean.
        if (this.isSender != messageInfo.isSender) {
            return false;
        }
        return this.isSeen == messageInfo.isSeen;
    }

    public int hashCode() {
        int hash = this.messageId.hashCode();
        int hash2 = this.messageUuid.hashCode();
        int hash3 = this.fromUid.hashCode();
        int hash4 = this.toUid == null ? 0 : this.toUid.hashCode();
        // The boolean adds 1 or 0 as the last term. For example, two messages that differ only in
        // isSeen have hashes that differ by exactly 1.
        int hash5 = (((((((((hash * 31) + hash2) * 31) + hash3) * 31) + hash4) * 31) + CompatHelper.identityInt(this.isSender)) * 31) + (this.isSeen ? 1 : 0);
        return hash5;
    }

    public String toString() {
        return "MessageInfo(messageId=" + this.messageId + ", messageUuid=" + this.messageUuid + ", fromUid=" + this.fromUid + ", toUid=" + this.toUid + ", isSender=" + this.isSender + ", isSeen=" + this.isSeen + ')';
    }
}
