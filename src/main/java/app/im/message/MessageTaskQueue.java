package app.im.message;

import app.im.message3.InputSessionTracker;

import com.bytedance.im.core.model.Message2;

import im.client2.ConversationSender;
import im.client2.EventTracker;
import im.client2.ImClient;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The message task queue of one business: keeps the input session each outgoing message was typed
 * in (by message uuid), and answers which conversations the business's client holds.
 */
public final class MessageTaskQueue implements ConversationSender {
    private final ImClient imClient;
    private final Map<String, InputSessionTracker> inputSessions = new ConcurrentHashMap<>();
    private volatile EventTracker.Listener listener;
    private volatile boolean started;

    public MessageTaskQueue(ImClient imClient) {
        this.imClient = imClient;
    }

    @Override
    public void bindInputSession(Message2 message, InputSessionTracker tracker) {
        inputSessions.put(message.getUuid(), tracker);
    }

    /** The input session the message was typed in, or null. */
    public InputSessionTracker getInputSession(String uuid) {
        return inputSessions.get(uuid);
    }

    @Override
    public void setListener(EventTracker.Listener listener) {
        this.listener = listener;
    }

    @Override
    public boolean hasConversation(String conversationId) {
        return imClient.getConversation(conversationId) != null;
    }

    @Override
    public void start() {
        started = true;
    }
}
