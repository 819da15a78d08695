/*
 * Describes a message with its local and server ids, type, sender id, content, a second content
 * string under content_pb, and a nullable banned flag. Every field is final and is either boxed or
 * a String, so a missing JSON key stays null rather than taking a primitive default. Instances
 * come from the seven-argument constructor, from the all-defaults constructor, or from Gson.
 * equals, hashCode and toString each cover all seven fields in the same order.
 */
package com.ss.android.ugc.aweme.im.common.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class SendingBanMessage {
    @SerializedName("msg_id")
    private final String msgId;
    @SerializedName("server_msg_id")
    private final String serverMsgId;
    @SerializedName("msg_type")
    private final String msgType;
    @SerializedName("sender_uid")
    private final Long senderUid;
    @SerializedName("content")
    private final String content;
    @SerializedName("content_pb")
    private final String contentPb;
    /**
     * A boxed Boolean, where null means the key was absent and is distinct from false. Unboxing a
     * null value throws NullPointerException.
     */
    @SerializedName("banned")
    private final Boolean banned;

    public SendingBanMessage() {
        // Mask 127 sets all seven low bits, so every field starts as null, including banned.
        this(null, null, null, null, null, null, null, 127, null);
    }

    public SendingBanMessage(String msgId, String serverMsgId, String msgType, Long senderUid, String content, String contentPb, Boolean banned) {
        this.msgId = msgId;
        this.serverMsgId = serverMsgId;
        this.msgType = msgType;
        this.senderUid = senderUid;
        this.content = content;
        this.contentPb = contentPb;
        this.banned = banned;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public SendingBanMessage(String msgId, String serverMsgId, String msgType, Long senderUid, String content, String contentPb, Boolean banned, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, a call that passes uid 42 with mask 8 stores null for senderUid and keeps
        // the other six values.
        this((mask & 1) != 0 ? null : msgId, (mask & 2) != 0 ? null : serverMsgId, (mask & 4) != 0 ? null : msgType, (mask & 8) != 0 ? null : senderUid, (mask & 16) != 0 ? null : content, (mask & 32) != 0 ? null : contentPb, (mask & 64) != 0 ? null : banned);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SendingBanMessage)) {
            return false;
        }
        SendingBanMessage that = (SendingBanMessage) other;
        // Every field, senderUid and banned included, compares by value through
        // Intrinsics.areEqual, so two nulls match.
        return Intrinsics.areEqual(this.msgId, that.msgId)
                && Intrinsics.areEqual(this.serverMsgId, that.serverMsgId)
                && Intrinsics.areEqual(this.msgType, that.msgType)
                && Intrinsics.areEqual(this.senderUid, that.senderUid)
                && Intrinsics.areEqual(this.content, that.content)
                && Intrinsics.areEqual(this.contentPb, that.contentPb)
                && Intrinsics.areEqual(this.banned, that.banned);
    }

    @Override
    public int hashCode() {
        int result = (this.msgId == null ? 0 : this.msgId.hashCode()) * 31;
        result = (result + (this.serverMsgId == null ? 0 : this.serverMsgId.hashCode())) * 31;
        result = (result + (this.msgType == null ? 0 : this.msgType.hashCode())) * 31;
        result = (result + (this.senderUid == null ? 0 : this.senderUid.hashCode())) * 31;
        result = (result + (this.content == null ? 0 : this.content.hashCode())) * 31;
        result = (result + (this.contentPb == null ? 0 : this.contentPb.hashCode())) * 31;
        // banned is added last with no further multiply. A Boolean contributes 1231 for true and
        // 1237 for false.
        return result + (this.banned == null ? 0 : this.banned.hashCode());
    }

    @Override
    public String toString() {
        return "SendingBanMessage(msgId=" + this.msgId + ", serverMsgId=" + this.serverMsgId + ", msgType=" + this.msgType + ", senderUid=" + this.senderUid
                + ", content=" + this.content + ", contentPb=" + this.contentPb + ", banned=" + this.banned + ")";
    }
}
