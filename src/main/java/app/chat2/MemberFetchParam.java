/*
 * Bundles the conversation id and the sender ids for one member-info fetch. All three fields are
 * compared and hashed by value; only sender is required, and the other two may be null.
 */
package app.chat2;

import kotlin.jvm.internal.Intrinsics;

/**
 * 用户信息拉取参数
 */
public final class MemberFetchParam {
    private final String conversationId;
    private final String sender;
    private final String secSender;

    /**
     * Only sender is null-checked; a null conversationId or secSender is stored as is and handled
     * by equals and hashCode.
     */
    public MemberFetchParam(String conversationId, String sender, String secSender) {
        Intrinsics.checkNotNullParameter(sender, "sender");
        this.conversationId = conversationId;
        this.sender = sender;
        this.secSender = secSender;
    }

    public final String getConversationId() {
        return this.conversationId;
    }

    public final String getSecSender() {
        return this.secSender;
    }

    public final String getSender() {
        return this.sender;
    }

    @Override
    public boolean equals(Object odata) {
        if (this == odata) {
            return true;
        }
        if (!(odata instanceof MemberFetchParam)) {
            return false;
        }
        MemberFetchParam memberFetchParam = (MemberFetchParam) odata;
        // The comparison is null-safe, so two null conversationIds count as equal.
        if (!Intrinsics.areEqual(this.conversationId, memberFetchParam.conversationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sender, memberFetchParam.sender)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secSender, memberFetchParam.secSender)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String id = this.conversationId;
        // A null id adds 0 before the first multiply; e.g. (null, s, null) hashes to s.hashCode()
        // * 31.
        int hash = (((id == null ? 0 : id.hashCode()) * 31) + this.sender.hashCode()) * 31;
        String str = this.secSender;
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        return "MemberFetchParam(conversationId=" + this.conversationId + ", sender=" + this.sender + ", secSender=" + this.secSender + ')';
    }
}
