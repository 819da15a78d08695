package app.im.session2;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.ConversationCoreInfo;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.im.core.proto.GroupRole;
import com.ss.android.ugc.aweme.im.message.content.BaseContent;
import com.ss.android.ugc.aweme.im.message.content.TextContent;
import com.ss.android.ugc.aweme.im.sdk.group.controller.GroupUtilCenter;

import java.util.Collections;
import java.util.List;

import app.im.delegate.ConversationDelegate;
import chat.content.ChatContentParser;
import session.GroupSession;
import session.NumberBadge;

/**
 * A group chat of the IM store as the chat list shows it: the stored conversation's id, time, unread
 * count, mute and stick-top flags, the group's name and icon (its core info), its member count and
 * the user's role in it, and its last message's text.
 */
public final class StoredGroupSession extends GroupSession {
    private final Conversation conversation;

    public StoredGroupSession(Conversation conversation) {
        this.conversation = conversation;
        this.sessionId = conversation.getConversationId();
        this.title = GroupUtilCenter.INSTANCE.getConversationHelper().getGroupName(conversation);
        setPayload(GroupUtilCenter.INSTANCE.getConversationHelper().getGroupAvatar(conversation));
        Message2 last = conversation.getLastShowMessage();
        if (last != null) {
            BaseContent content = ChatContentParser.parseContent(last);
            this.displayContent = content instanceof TextContent ? ((TextContent) content).getText() : last.getContent();
            setHasLastMessage(true);
            setLastMessageType(last.getMsgType());
        }
        int unread = (int) conversation.getUnreadCount();
        setUpdateTime(conversation.getUpdatedTime());
        setUnreadCount(unread);
        setRead(unread == 0);
        setMuted(conversation.isMute());
        setPinned(conversation.isStickTop());
        setBusinessId(BusinessID.SNAIL_IM);
        setExtraInfo(unread > 0 ? new NumberBadge(unread) : null);
    }

    /** Type 1: a group chat. */
    @Override
    public int getType() {
        return 1;
    }

    @Override
    public ConversationDelegate createDelegate() {
        return null;
    }

    /** No read receipts are kept for groups. */
    @Override
    public List<Long> getSeenUserIds() {
        return Collections.emptyList();
    }

    @Override
    public int getMemberCount() {
        return conversation.getMemberCount();
    }

    @Override
    public boolean isLastReadMessageTopTimestamp() {
        return conversation.getUnreadCount() == 0;
    }

    @Override
    public boolean isDraftMentioned() {
        return false;
    }

    @Override
    public Conversation getConversation() {
        return conversation;
    }

    @Override
    public List<String> getMentionMessageIds() {
        return Collections.emptyList();
    }

    /** The core info's "group_type", null for a plain group. */
    @Override
    public String getConversationType() {
        ConversationCoreInfo info = conversation.getCoreInfo();
        return info != null ? info.getExt().get("group_type") : null;
    }

    @Override
    public boolean isSupport() {
        return false;
    }

    @Override
    public GroupRole getMemberRole() {
        return GroupUtilCenter.INSTANCE.getConversationHelper().isGroupMaster(conversation) ? GroupRole.OWNER : GroupRole.ORDINARY;
    }

    @Override
    public CharSequence getDescription() {
        return "";
    }
}
