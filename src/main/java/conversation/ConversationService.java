package conversation;

import com.bytedance.im.core.model.Conversation;

import im.callback.Listener;

/**
 * The IM client's conversation service (ImServiceProvider.getConversationService): has the server
 * create (or give again) a conversation, for the command that needs it (a send whose conversation the
 * server no longer knows), and tells the listener the conversation it got.
 */
public interface ConversationService {
    void createConversation(String conversationId, int cmd, Listener<Conversation> listener);
}
