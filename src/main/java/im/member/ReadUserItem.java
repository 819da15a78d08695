/*
 * Wraps a conversation contact as a diffable list item. areItemsTheSame decides identity from uid
 * and secUid, and areContentsTheSame compares only the nickname. getChangePayload returns a
 * ChangePayload whose flag says whether the nickname differs, so a binder can refresh just that
 * text. equals and hashCode instead compare the whole member plus conversationId, so two items can
 * differ by equals yet count as the same unchanged row in a diff.
 */
package im.member;

import app.im.contact.ConversationContact;

import diff.DiffItem;

import kotlin.jvm.internal.Intrinsics;

public final class ReadUserItem implements DiffItem {
    private final String conversationId;
    private final ConversationContact member;

    public ReadUserItem(ConversationContact member, String conversationId) {
        Intrinsics.checkNotNullParameter(member, "member");
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        this.member = member;
        this.conversationId = conversationId;
    }

    public final ConversationContact getMember() {
        return this.member;
    }

    @Override
    public boolean areItemsTheSame(DiffItem other) {
        Intrinsics.checkNotNullParameter(other, "other");
        if (!(other instanceof ReadUserItem)) {
            return false;
        }
        String uid = this.member.getUid();
        ReadUserItem that = (ReadUserItem) other;
        // Identity needs both ids to match, so equal uids with different secUids are treated as
        // different rows.
        if (!Intrinsics.areEqual(uid, that.member.getUid()) || !Intrinsics.areEqual(this.member.getSecUid(), that.member.getSecUid())) {
            return false;
        }
        return true;
    }

    @Override
    public boolean areContentsTheSame(DiffItem other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Only nicknames are compared, so changes to any other contact field do not register as a
        // content change.
        return (other instanceof ReadUserItem) && Intrinsics.areEqual(this.member.getNickName(), ((ReadUserItem) other).member.getNickName());
    }

    @Override
    public Object getChangePayload(DiffItem other) {
        Intrinsics.checkNotNullParameter(other, "other");
        if (!(other instanceof ReadUserItem)) {
            return null;
        }
        // The flag is true when the nicknames differ, for example "Ann" against "Anna" gives
        // ChangePayload(true). A non-ReadUserItem gets null instead.
        return new ChangePayload(!Intrinsics.areEqual(this.member.getNickName(), ((ReadUserItem) other).member.getNickName()));
    }

    public final static class ChangePayload {
        private final boolean rebindNickname;

        public ChangePayload(boolean rebindNickname) {
            this.rebindNickname = rebindNickname;
        }

        public final boolean getRebindNickname() {
            return this.rebindNickname;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ChangePayload)) {
                return false;
            }
            return this.rebindNickname == ((ChangePayload) other).rebindNickname;
        }

        @Override
        public int hashCode() {
            // Yields 1 for true and 0 for false, which is consistent with equals comparing only
            // this flag.
            boolean rebind = this.rebindNickname;
            if (rebind) {
                return 1;
            }
            return rebind ? 1 : 0;
        }

        @Override
        public String toString() {
            return "ChangePayload(rebindNickname=" + this.rebindNickname + ")";
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadUserItem)) {
            return false;
        }
        ReadUserItem that = (ReadUserItem) other;
        if (!Intrinsics.areEqual(this.member, that.member)) {
            return false;
        }
        return Intrinsics.areEqual(this.conversationId, that.conversationId);
    }

    @Override
    public int hashCode() {
        // Combines the two fields that equals checks, with 31 as the multiplier on the member
        // hash.
        return (this.member.hashCode() * 31) + this.conversationId.hashCode();
    }

    @Override
    public String toString() {
        return "ReadUserItem(member=" + this.member + ", conversationId=" + this.conversationId + ")";
    }
}
