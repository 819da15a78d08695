// Stand-in for the IM SDK's observer dispatch (an outside SDK): tells the client's message observer, and
// each observer added (the SDK proxy's managers), of the messages the receive buffer, the sends and the
// repairs stored (new ones added, known ones updated), and
// of pushes and pull ends; no notify interceptor or pull observer is registered in this app, so a
// notify is never consumed here and no one is told of a pull's end. Read receipt listeners register
// here; the read pushes come from the messaging server, which is not here.
package com.bytedance.im.core.internal.utils;

import com.bytedance.im.core.model.ConversationReadListener;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.model.ObserverOptions;
import com.bytedance.im.core.proto.NewMessageNotify;

import observer.MessageObserver;

import java.util.List;
import java.util.Map;

public class ObserverUtils {
    private final List<ConversationReadListener> readListeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    private final List<MessageObserver> observers = new java.util.concurrent.CopyOnWriteArrayList<>();

    public ObserverUtils(MessageObserver messageObserver) {
        observers.add(messageObserver);
    }

    public void addMessageObserver(MessageObserver observer) {
        observers.add(observer);
    }

    /** True when an interceptor consumed the notify (none here). */
    public boolean handleNotify(int inboxType, NewMessageNotify notify) {
        return false;
    }

    public void onInitPullSuccess(int inboxType) {
    }

    public void onPullEnd(boolean valid) {
    }

    /** The pull of one inbox ended (told apart from the end of all pulls above). */
    public void onPullEnd(int inboxType, boolean valid) {
    }

    public void onNewMessages(List<Message2> messages, int source, ObserverOptions options) {
        for (MessageObserver observer : observers) {
            for (Message2 message : messages) {
                observer.onMessageAdded(message);
            }
        }
    }

    public void onNewMessageList(String conversationId, List<Message2> messages, int source, ObserverOptions options) {
        for (MessageObserver observer : observers) {
            observer.onMessagesAdded(messages, 0, null);
        }
    }

    public void onAddMessages(Tracer tracer, String conversationId, List<Message2> messages, Map<String, String> extras, int source) {
        for (MessageObserver observer : observers) {
            observer.onMessagesAdded(messages, 0, null);
        }
    }

    public void onUpdateMessages(Tracer tracer, List<Message2> messages, int source) {
        for (MessageObserver observer : observers) {
            for (Message2 message : messages) {
                observer.onMessageUpdated(-1, message, null);
            }
        }
    }

    /** Messages updated locally (no source: not received from the server). */
    public void onUpdateMessages(Tracer tracer, List<Message2> messages) {
        for (MessageObserver observer : observers) {
            for (Message2 message : messages) {
                observer.onMessageUpdated(-1, message, null);
            }
        }
    }

    public void onUpdateMessageList(Tracer tracer, String conversationId, List<Message2> messages, Map<String, String> extras, int source) {
        onUpdateMessages(tracer, messages, source);
    }

    public void addConversationReadListener(ConversationReadListener listener) {
        readListeners.add(listener);
    }
}
