package oo;

import com.bytedance.im.core.internal.utils.Tracer;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.model.MessageExtra;
import com.bytedance.im.core.proto.BusinessID;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import observer.MessageObserver;

/**
 * The observers of each conversation's incoming messages, per business: the IM layer tells it of
 * messages added to or updated in a conversation, and it hands them to that conversation's observers.
 */
public final class MessageObserverManager {
    private static final Map<BusinessID, MessageObserverManager> INSTANCES = new ConcurrentHashMap<>();

    private final Map<String, List<MessageObserver>> observers = new ConcurrentHashMap<>();

    private MessageObserverManager() {
    }

    public static MessageObserverManager inst(BusinessID bizId) {
        return INSTANCES.computeIfAbsent(bizId, id -> new MessageObserverManager());
    }

    public void addObserver(String conversationId, MessageObserver observer) {
        observers.computeIfAbsent(conversationId, id -> new CopyOnWriteArrayList<>()).add(observer);
    }

    public void removeObserver(String conversationId, MessageObserver observer) {
        List<MessageObserver> list = observers.get(conversationId);
        if (list != null) {
            list.remove(observer);
        }
    }

    /** New messages of the conversation. */
    public void onMessagesAdded(String conversationId, List<Message2> messages, MessageExtra extra) {
        List<MessageObserver> list = observers.get(conversationId);
        if (list != null) {
            for (MessageObserver observer : list) {
                observer.onMessagesAdded(messages, messages.size(), extra);
            }
        }
    }

    /** Messages of the conversation changed (resultMap: each message's changed values). */
    public void onMessagesUpdated(String conversationId, Tracer tracer, List<? extends Message2> messages, Map<String, Map<String, String>> resultMap) {
        List<MessageObserver> list = observers.get(conversationId);
        if (list != null) {
            for (MessageObserver observer : list) {
                observer.onTraced(tracer, messages, resultMap, messages.size());
            }
        }
    }
}
