package im.chatlist.sessionusers;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.proto.BusinessID;

import app.im.session2.ConversationItem;
import app.im.session2.StoredChatSession;

/** The chat list's session-to-users mapping hub (the chat list module holds the one instance). */
public final class SessionMapperHub {
    public static final SessionMapperHub INSTANCE = new SessionMapperHub();

    private SessionMapperHub() {
    }

    /** The chat list's session of a stored conversation of the given business. */
    public static ConversationItem convert(Conversation conversation, BusinessID bizId) {
        StoredChatSession session = new StoredChatSession(conversation);
        session.setBusinessId(bizId);
        return session;
    }
}
