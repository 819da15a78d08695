// Stand-in for the IM SDK's pending conversations (an outside SDK): conversations the client has
// messages of but no local row yet, waiting for their info from the messaging server (an outside
// host that is not here); they are kept by id with what is known of them.
package com.bytedance.im.core.internal.utils;

import java.util.LinkedHashMap;
import java.util.Map;

public class PendingConversations {
    /** What is known of a pending conversation. */
    public static final class Pending {
        public final int inboxType;
        public final long conversationShortId;
        public final int conversationType;
        public final long updatedTime;

        Pending(int inboxType, long conversationShortId, int conversationType, long updatedTime) {
            this.inboxType = inboxType;
            this.conversationShortId = conversationShortId;
            this.conversationType = conversationType;
            this.updatedTime = updatedTime;
        }
    }

    private final Map<String, Pending> pending = new LinkedHashMap<>();

    public synchronized void add(int inboxType, String conversationId, long conversationShortId, int conversationType, Long updatedTime) {
        pending.put(conversationId, new Pending(inboxType, conversationShortId, conversationType, updatedTime == null ? 0L : updatedTime));
    }
}
