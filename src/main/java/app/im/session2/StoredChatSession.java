package app.im.session2;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;
import com.ss.android.ugc.aweme.im.contacts.api.IMContactApi;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;
import com.ss.android.ugc.aweme.im.message.content.BaseContent;
import com.ss.android.ugc.aweme.im.message.content.TextContent;

import app.im.delegate.ConversationDelegate;
import chat.content.ChatContentParser;
import im.client2.ConversationApi;
import im.util.AccountUtil;
import session.NumberBadge;

/**
 * A single chat of the IM store as the chat list shows it: the stored conversation's id, time, unread
 * count, mute and stick-top flags, its order (the store's long sort order, getSortOrderV2), its last
 * message (text and, when the user sent it, its delivery state) and the other user (from the contact
 * store, when it knows them).
 */
public final class StoredChatSession extends ImSession {
    private final Conversation conversation;
    private final IMUser user;

    public StoredChatSession(Conversation conversation) {
        this.conversation = conversation;
        this.sessionId = conversation.getConversationId();
        long peer = ConversationApi.Companion.getPeerUid$default(ConversationApi.companion, sessionId, null, 2, null);
        this.user = peer < 0 ? null : IMContactApi.getInstance().getUserService().getUser(String.valueOf(peer), null);
        this.title = user != null ? user.getDisplayName() : null;
        Message2 last = conversation.getLastShowMessage();
        if (last != null) {
            BaseContent content = ChatContentParser.parseContent(last);
            this.displayContent = content instanceof TextContent ? ((TextContent) content).getText() : last.getContent();
        } else {
            this.displayContent = conversation.getDraftContent();
        }
        int unread = (int) conversation.getUnreadCount();
        setUpdateTime(conversation.getUpdatedTime());
        setUnreadCount(unread);
        setRead(unread == 0);
        setMuted(conversation.isMute());
        setPinned(conversation.isStickTop());
        setStranger(conversation.isStranger());
        setBusinessId(BusinessID.SNAIL_IM);
        setExtraInfo(unread > 0 ? new NumberBadge(unread) : null);
    }

    public Conversation getConversation() {
        return conversation;
    }

    @Override
    public IMUser getImUser() {
        return user;
    }

    /** Type 0: a single chat. */
    @Override
    public int getType() {
        return 0;
    }

    @Override
    public ConversationDelegate createDelegate() {
        return null;
    }

    /** The state of the last message when the user sent it: 1 sending, 3 failed, 2 sent. */
    @Override
    public BaseConversationItem.ConversationType2 getMsgStatus() {
        Message2 last = conversation.getLastShowMessage();
        if (last == null || !last.isSelf(AccountUtil.getCurrentUidLong())) {
            return null;
        }
        switch (last.getMsgStatus()) {
            case 1:
                return BaseConversationItem.ConversationType2.SENDING;
            case 3:
                return BaseConversationItem.ConversationType2.FAILED;
            case 2:
                return BaseConversationItem.ConversationType2.SUCCESS;
            default:
                return null;
        }
    }

    /** A chat without any message yet offers the say-hi button. */
    @Override
    public boolean canSayHi() {
        return conversation.getLastShowMessage() == null;
    }

    @Override
    public boolean isShowHelloTip() {
        return false;
    }

    @Override
    public String getTipText() {
        return null;
    }

    @Override
    public long getSortOrderV2() {
        return conversation.getSortOrder();
    }

    @Override
    public long getSingleUserOndueDate() {
        return 0L;
    }

    @Override
    public int getBadgeType() {
        return 0;
    }

    /** A stored conversation the user is a member of is on. */
    @Override
    public ConversationSwitch getConversationSwitch() {
        return conversation::isMember;
    }

    @Override
    public SessionStatus getSessionStatus() {
        return conversation::getStatus;
    }
}
