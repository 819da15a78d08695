/*
 * Issues increasing order indexes and message indexes per conversation. Two lazily built
 * concurrent maps keep the last value issued for each conversation id. Each call takes the larger
 * of that cached value and the conversation's own last index, adds one, then stores and returns
 * the result. Both methods are synchronized on the single instance, so one call's read and write
 * never interleave with another's. A conversation with a null or empty id bypasses the cache, and
 * its result is not remembered.
 */
package im.order;

import com.bytedance.im.core.model.Conversation;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class MessageIndexTracker {

    public static final MessageIndexTracker INSTANCE = new MessageIndexTracker();
    /**
     * Neither map exists until the first call that reads it.
     */
    private static final Lazy orderIndexMap = LazyKt.lazy(OrderIndexMapFactory.INSTANCE);
    private static final Lazy lastIndexMap = LazyKt.lazy(LastIndexMapFactory.INSTANCE);

    private MessageIndexTracker() {
    }

    private final ConcurrentHashMap<String, Long> getOrderIndexMap() {
        return (ConcurrentHashMap)orderIndexMap.getValue();
    }

    private final ConcurrentHashMap<String, Long> getLastIndexMap() {
        return (ConcurrentHashMap)lastIndexMap.getValue();
    }

    // Next order index: one past the larger of the cached value and the conversation's last one
    public final synchronized long nextOrderIndex(Conversation conversation) {
        CharSequence charSequence = conversation.getConversationId();
        // With no id there is no cache key, so repeated calls return the same value until the
        // conversation's own last index moves.
        if (charSequence == null || charSequence.length() == 0) {
            return conversation.getLastMessageOrderIndex() + 1;
        }

        Number number = (Long)getOrderIndexMap().get(conversation.getConversationId());
        if (number == null) {
            number = (0L);
        }
        long value = number.longValue();

        // For example, with cached 7 and the conversation's last order index 5 the result is 8;
        // with cached 3 and last 10 the result is 11. A missing entry counts as 0, so a first call
        // with last 4 gives 5.
        long value2 = (value < conversation.getLastMessageOrderIndex() ? conversation.getLastMessageOrderIndex() : value) + 1;
        ConcurrentHashMap orderIndexMap2 = getOrderIndexMap();
        String conversationId = conversation.getConversationId();
        orderIndexMap2.put(conversationId, value2);
        return value2;
    }

    // Next message index: one past the larger of the cached value and the conversation's last one
    public final synchronized long nextMessageIndex(Conversation conversation) {
        CharSequence charSequence = conversation.getConversationId();
        if (charSequence == null || charSequence.length() == 0) {
            return conversation.getLastMessageIndex() + 1;
        }

        Long storedIndex = (Long)getLastIndexMap().get(conversation.getConversationId());
        long lastIndex = storedIndex == null ? 0L : storedIndex.longValue();
        // Works the same way as the order index but on separate state: cached 9 and last message
        // index 12 give 13.
        long nextIndex = (lastIndex < conversation.getLastMessageIndex() ? conversation.getLastMessageIndex() : lastIndex) + 1;

        String conversationId = conversation.getConversationId();
        getLastIndexMap().put(conversationId, nextIndex);
        return nextIndex;
    }
}
