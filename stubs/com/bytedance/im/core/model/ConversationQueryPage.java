// Stand-in for the IM SDK's conversation query page (an outside SDK): the conversations found.
package com.bytedance.im.core.model;

import java.util.List;

public class ConversationQueryPage {
    private final List<Conversation> conversations;

    public ConversationQueryPage(List<Conversation> conversations) {
        this.conversations = conversations;
    }

    public List<Conversation> getConversations() {
        return conversations;
    }
}
