package im.event;

import com.bytedance.im.core.model.Message2;

import java.util.Collections;
import java.util.List;

/**
 * A chat's message-list event: these messages were (re)fetched or changed and should be shown
 * again. tag says who asked for it (for logs).
 */
public final class FetchStatus implements SendEvent {
    private final Object tag;
    private final List<Message2> messages;

    public FetchStatus(Object tag, List<? extends Message2> messages) {
        this.tag = tag;
        this.messages = messages == null ? Collections.<Message2>emptyList() : Collections.unmodifiableList(messages);
    }

    public Object getTag() {
        return tag;
    }

    public List<Message2> getMessages() {
        return messages;
    }

    /** The first message, or null (for callers that carry one). */
    public Message2 getMessage() {
        return messages.isEmpty() ? null : messages.get(0);
    }
}
