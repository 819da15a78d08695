// Stand-in for the IM SDK's conversation id utilities (an outside SDK): the inbox a conversation id
// names, its first part ("0:1:low:high" is in inbox 0); 0 when that part is no number.
package com.bytedance.im.core.model;

public final class ConversationIdUtils {
    private ConversationIdUtils() {
    }

    public static int inboxTypeOf(String conversationId) {
        if (conversationId == null) {
            return 0;
        }
        int end = conversationId.indexOf(':');
        try {
            return Integer.parseInt(end < 0 ? conversationId : conversationId.substring(0, end));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
