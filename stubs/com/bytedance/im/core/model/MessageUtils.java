// Stands for the IM SDK's message utilities (an outside SDK) as the conversation DAO uses them: the
// highest message index the client has parsed in a conversation for a user (LastMessageParser.parse
// records it); 0 when it has parsed none there.
package com.bytedance.im.core.model;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class MessageUtils {
    private static final Map<String, Long> latestIndexes = new ConcurrentHashMap<>();

    private MessageUtils() {
    }

    public static long getLatestIndex(String conversationId, String userId) {
        Long index = latestIndexes.get(userId + "/" + conversationId);
        return index == null ? 0L : index;
    }

    public static void recordIndex(String conversationId, String userId, long index) {
        latestIndexes.merge(userId + "/" + conversationId, index, Math::max);
    }
}
