/*
 * Holds one Conversation that can be read, replaced or removed, plus its ConversationCoreInfo.
 */
package app.messaging2;

import com.bytedance.im.core.model.Conversation;

import com.bytedance.im.core.model.ConversationCoreInfo;

public interface ConversationHolder {
    Conversation getConversation();

    void setConversation(Conversation conversation);

    void removeConversation(Conversation conversation);

    ConversationCoreInfo getConversationInfo();
}
