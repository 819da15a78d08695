// Stands for the IM SDK's read receipt listener: told when a participant of a conversation has read
// it up to a message (its server id; pushed by the server).
package com.bytedance.im.core.model;

public interface ConversationReadListener {
    void onConversationRead(String conversationId, long userId, long readMessageId, long readTime);
}
