package app.messaging2;

import com.bytedance.im.core.model.Conversation;

import im.core.client.ConversationInfo;

/**
 * Access to one held Conversation and its ConversationInfo.
 */
public interface ConversationHolder {
    Conversation getConversation();

    void setConversation(Conversation conversation);

    void removeConversation(Conversation conversation);

    ConversationInfo getConversationInfo();
}
