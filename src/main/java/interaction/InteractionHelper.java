package interaction;

import com.bytedance.im.core.model.Message2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Plays the light interactions of incoming messages once each: prepare gives a conversation's read
 * index and the last index already handled; a result for a message newer than both and not yet
 * handled is pending, and is then applied (played: a StreakEvent is posted) or skipped.
 */
public final class InteractionHelper {
    public static final InteractionHelper INSTANCE = new InteractionHelper();

    private final Set<String> handled = new HashSet<>();
    private final Map<String, Long> floors = new HashMap<>();

    private InteractionHelper() {
    }

    public synchronized void prepare(Message2 message, long readIndex, long lastHandledIndex) {
        floors.put(message.getConversationId(), Math.max(readIndex, lastHandledIndex));
    }

    public InteractionResult createResult(Message2 message) {
        return new InteractionResult(this, message);
    }

    synchronized boolean isPending(Message2 message) {
        Long floor = floors.get(message.getConversationId());
        return !handled.contains(message.getUuid()) && (floor == null || message.getIndex() > floor);
    }

    synchronized void markHandled(Message2 message) {
        handled.add(message.getUuid());
    }
}
