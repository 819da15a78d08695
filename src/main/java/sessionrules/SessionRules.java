package sessionrules;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.proto.UserSetConversationCategory;

import app.im.session2.BaseConversationItem;
import app.im.session2.ConversationItem;
import app.inbox.InboxFilter;
import app.inbox.MessageCategory;
import im.util.ConversationUtilsKt;

/**
 * The rules of the chat list's category lists: the primary list holds what the user did not set
 * secondary, the secondary list what they did, the whole list everything; the unread filter keeps
 * what has unread messages, the other filters keep all.
 */
public final class SessionRules {
    public static final SessionRules instance = new SessionRules();

    private SessionRules() {
    }

    public boolean checkSession(ConversationItem session, MessageCategory category, InboxFilter filter) {
        boolean secondary = session instanceof BaseConversationItem
                && ((BaseConversationItem) session).getUserSetCategory() == UserSetConversationCategory.USER_SET_CONVERSATION_CATEGORY_SECONDARY;
        return inCategory(category, !secondary, secondary) && (filter != InboxFilter.UNREAD || session.getUnreadCount() > 0);
    }

    public boolean checkConversation(Conversation conversation, MessageCategory category, InboxFilter filter) {
        return inCategory(category, ConversationUtilsKt.isPrimaryCategory(conversation), ConversationUtilsKt.isSecondaryCategory(conversation))
                && (filter != InboxFilter.UNREAD || conversation.getUnreadCount() > 0);
    }

    private static boolean inCategory(MessageCategory category, boolean primary, boolean secondary) {
        switch (category) {
            case ALL:
                return true;
            case PRIMARY:
                return primary;
            case SECONDARY:
                return secondary;
            default:
                return false;
        }
    }
}
