// Stand-in for the IM SDK's conversation-list query result (an outside SDK): the page found and the
// total count of matching conversations.
package com.bytedance.im.core.model;

import java.util.List;

public class ConvListResult {
    private final List<Conversation> conversations;
    private final int totalCount;

    public ConvListResult(List<Conversation> conversations, int totalCount) {
        this.conversations = conversations;
        this.totalCount = totalCount;
    }

    public List<Conversation> conversationList() {
        return conversations;
    }

    public int totalCount() {
        return totalCount;
    }
}
