package session;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.proto.GroupRole;

import java.util.List;

import app.im.session2.BaseConversationItem;

/** A group chat in the chat list. */
public abstract class GroupSession extends BaseConversationItem {
    /** The members who have seen the group's last message sent by the user. */
    public abstract List<Long> getSeenUserIds();

    public abstract int getMemberCount();

    /** Whether the user's read position is the newest message (nothing newer to read). */
    public abstract boolean isLastReadMessageTopTimestamp();

    /** Whether the user's draft in the group mentions someone. */
    public abstract boolean isDraftMentioned();

    /** The group's stored conversation. */
    public abstract Conversation getConversation();

    /** The ids of the unread messages that mention the user. */
    public abstract List<String> getMentionMessageIds();

    /** The group's kind as its conversation names it. */
    public abstract String getConversationType();

    /** Whether the group is a support (service) group. */
    public abstract boolean isSupport();

    /** The user's role in the group. */
    public abstract GroupRole getMemberRole();

    public abstract CharSequence getDescription();
}
