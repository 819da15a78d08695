// Stand-in for the IM SDK's per-business event handler (the app's event sink for one business, as
// imdeps.ImDependencies hands it): it keeps what the IM layer reports locally (connection status,
// states, values, configs, the messages dispatched or added) and passes message bodies through.
package imdeps;

import app.im.message3.ChatInputState;
import app.im.message3.EmptyDraftPlaceholder;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.ImEvent;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.im.core.proto.MessageBody;

import im.client2.Disposable;
import im.client2.ImEventSink;
import im.core.client.HostExtension;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Keeps what the IM layer reports in local maps and a message list under the instance lock, with
 * connect, disconnect and onStateChanged setting volatile fields. Commands and status reports are
 * ignored, and handleCommand returns false. processBody returns the body unchanged. getConfig
 * hands back a copy, or an empty map for an unknown type. updateConfig stores each param through
 * String.valueOf, and the message store's dispose just calls clear.
 */
public final class ImBusinessHandler implements ImEventSink {
    private final BusinessID businessId;
    private final HostExtension eventBus = new HostExtension() {
    };
    private final Map<Integer, Integer> states = new HashMap<>();
    private final Map<Integer, Integer> values = new HashMap<>();
    private final Map<Integer, Map<String, String>> configs = new HashMap<>();
    private final List<Object> messages = new ArrayList<>();
    private final ChatInputState settings = new ChatInputState();
    private volatile int connectionStatus;
    private volatile boolean connected;

    ImBusinessHandler(BusinessID businessId) {
        this.businessId = businessId;
    }

    /** The long connection's status as the IM client reported it last. */
    public void onStateChanged(int status) {
        connectionStatus = status;
    }

    @Override
    public synchronized void clear() {
        messages.clear();
        states.clear();
        values.clear();
        configs.clear();
    }

    @Override
    public HostExtension getEventBus() {
        return eventBus;
    }

    @Override
    public void disconnect() {
        connected = false;
    }

    @Override
    public synchronized void dispatchMessage(ImEvent m) {
        messages.add(m);
    }

    @Override
    public boolean handleCommand(int type, int code, Map<String, Object> params) {
        return false;
    }

    @Override
    public void connect() {
        connected = true;
    }

    @Override
    public synchronized void setState(int state, int value) {
        states.put(state, value);
    }

    @Override
    public synchronized void reset() {
        states.clear();
        values.clear();
    }

    @Override
    public void reportStatus(int type, boolean status, long msgId, int code, int count, Map<String, Object> err) {
    }

    @Override
    public synchronized Map<String, String> getConfig(int type) {
        Map<String, String> config = configs.get(type);
        return config == null ? new HashMap<>() : new HashMap<>(config);
    }

    @Override
    public synchronized void updateConfig(int type, int code, Map<String, ? extends Object> params) {
        Map<String, String> config = new HashMap<>();
        if (params != null) {
            for (Map.Entry<String, ? extends Object> e : params.entrySet()) {
                config.put(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        configs.put(type, config);
    }

    @Override
    public synchronized void removeItem(int index) {
        if (index >= 0 && index < messages.size()) {
            messages.remove(index);
        }
    }

    @Override
    public synchronized void onMessageSent(Conversation conversation, Message2 message, Object msgId) {
        messages.add(message);
    }

    @Override
    public Disposable getMessageStore() {
        return this::clear;
    }

    @Override
    public synchronized int countMessages(EmptyDraftPlaceholder emptyDraftPlaceholder) {
        return messages.size();
    }

    @Override
    public MessageBody processBody(MessageBody body, int type) {
        return body;
    }

    @Override
    public void runInScope(Function1<? super ImEventSink, Unit> block) {
        block.invoke(this);
    }

    @Override
    public void sendCommand(int type, int code, String conversationId, Map<String, ? extends Object> map) {
    }

    @Override
    public synchronized void setValue(int index, int value) {
        values.put(index, value);
    }

    @Override
    public synchronized void addMessage(Message2 message) {
        messages.add(message);
    }

    @Override
    public ChatInputState getSettings() {
        return settings;
    }
}
