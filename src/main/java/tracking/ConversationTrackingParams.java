package tracking;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Analytics parameters that belong to one conversation (by its uuid), for example how the chat
 * was entered: whoever opens the chat puts them here, and each message sent in it carries them.
 */
public final class ConversationTrackingParams {
    public static final ConversationTrackingParams instance = new ConversationTrackingParams();

    private final Map<String, Map<String, String>> paramsByUuid = new ConcurrentHashMap<>();

    private ConversationTrackingParams() {
    }

    /** Replaces the conversation's parameters. */
    public void put(String uuid, Map<String, String> params) {
        if (uuid != null) {
            paramsByUuid.put(uuid, new HashMap<>(params));
        }
    }

    /** The conversation's parameters; empty for a null uuid or a conversation with none. */
    public Map<String, String> forUuid(String uuid) {
        Map<String, String> params = uuid == null ? null : paramsByUuid.get(uuid);
        return params == null ? Collections.emptyMap() : Collections.unmodifiableMap(params);
    }
}
