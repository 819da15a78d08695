// Stands for the IM SDK's message store (ImServiceProvider.getMessageStore): the messages the client
// holds in memory, by uuid. prepare readies a message before it is saved, update saves one and
// answers the listener with it, updateAll saves several.
package com.bytedance.im.core.model;

import im.callback.Listener;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MessageStore {
    private final Map<String, Message2> messages = new ConcurrentHashMap<>();

    public void prepare(Message2 message) {
        if (message.getUuid() == null) {
            message.setUuid(java.util.UUID.randomUUID().toString());
        }
    }

    public void update(Message2 message, Listener<Message2> listener) {
        prepare(message);
        messages.put(message.getUuid(), message);
        if (listener != null) {
            listener.onItem(message);
        }
    }

    public void updateAll(List<Message2> list) {
        for (Message2 message : list) {
            update(message, null);
        }
    }
}
