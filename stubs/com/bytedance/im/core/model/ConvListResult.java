// Stand-in for the IM SDK's conversation-list query result (an outside SDK): the page found, the
// total count of matching conversations, the cursor of the next page and the query's status.
package com.bytedance.im.core.model;

import java.util.List;

public class ConvListResult {
    private final List<Conversation> conversations;
    private final int totalCount;
    private final long cursor;
    private final Info info;

    public ConvListResult(List<Conversation> conversations, int totalCount, long cursor, int code) {
        this.conversations = conversations;
        this.totalCount = totalCount;
        this.cursor = cursor;
        this.info = new Info(code);
    }

    public List<Conversation> conversationList() {
        return conversations;
    }

    public List<Conversation> getItems() {
        return conversations;
    }

    public int totalCount() {
        return totalCount;
    }

    /** The sort order below which the next page starts. */
    public long getCursor() {
        return cursor;
    }

    public Info getInfo() {
        return info;
    }

    /** The query's status: code 0 is a valid result. */
    public static final class Info {
        private final int code;

        Info(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        public boolean isValid() {
            return code == 0;
        }
    }
}
