// Stand-in for the IM SDK's message manager, message table and sync manager of one business (an
// outside SDK with a messaging server behind it): the messages live in memory, by uuid. With the
// business's IM core running (the messaging server set), a send is handed to the core, which stores it,
// sends it and answers its server id (sent, status 2, or failed, 3), a change of a sent message's property
// items (reactions) goes to the server first, and a sync pulls through the core;
// without it, "sending" gives a message a local id and marks it sent at once, and a sync or fetch finds
// only what is stored here. A message its caller left sending (status 1) goes out on flush.
package com.bytedance.im.core.model;

import com.bytedance.im.core.internal.utils.Tracer;

import im.callback.Listener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class MessageManager {
    public static final int STATUS_SENDING = 1;
    public static final int STATUS_SENT = 2;
    public static final int STATUS_FAILED = 3;

    private final Map<String, Message2> messages = new LinkedHashMap<>();
    private final AtomicLong nextMsgId = new AtomicLong(System.currentTimeMillis() * 1000);
    private final java.util.function.Supplier<api.IMCoreApi> core;

    /** core: the business's IM core, or null while none runs. */
    public MessageManager(java.util.function.Supplier<api.IMCoreApi> core) {
        this.core = core;
    }

    /** Hears of each stored message that is added, sent, changed or recalled (the open conversations' list models). */
    public interface ChangeListener {
        void onMessageChanged(Message2 message);
    }

    private final List<ChangeListener> changeListeners = new CopyOnWriteArrayList<>();

    public void addChangeListener(ChangeListener listener) {
        changeListeners.add(listener);
    }

    public void removeChangeListener(ChangeListener listener) {
        changeListeners.remove(listener);
    }

    private void changed(Message2 message) {
        for (ChangeListener listener : changeListeners) {
            listener.onMessageChanged(message);
        }
    }

    private static <T> void done(Listener<T> listener, T value) {
        if (listener != null) {
            listener.onItem(value);
        }
    }

    private static <T> void failed(Listener<T> listener, String message) {
        if (listener != null) {
            listener.onStatus(IMError.builder().code(-1).message(message).build());
        }
    }

    public void insertMessage(Message2 msg, Listener<Message2> listener) {
        synchronized (this) {
            messages.put(msg.getUuid(), msg);
        }
        done(listener, msg);
        changed(msg);
    }

    public void insertMessages(Tracer tracer, List<? extends Message2> msgs) {
        synchronized (this) {
            for (Message2 msg : msgs) {
                messages.put(msg.getUuid(), msg);
            }
        }
        for (Message2 msg : msgs) {
            changed(msg);
        }
    }

    /** Gives each message a uuid and creation time if it has none yet. */
    public synchronized void prepareMessages(List<? extends Message2> msgs) {
        for (Message2 msg : msgs) {
            if (msg.getUuid() == null) {
                msg.setUuid(java.util.UUID.randomUUID().toString());
            }
            if (msg.getCreatedAt() == 0) {
                msg.setCreatedAt(System.currentTimeMillis());
            }
        }
    }

    /** Stores the message and sends it: it gets a server id and is marked sent (a local-only message is only stored). */
    public void send(Message2 msg, Listener<Message2> listener) {
        api.IMCoreApi imCore = core.get();
        if (imCore != null && msg.isShouldSend()) {
            synchronized (this) {
                prepareMessages(java.util.Collections.singletonList(msg));
                msg.setMsgStatus(STATUS_SENDING);
                messages.put(msg.getUuid(), msg);
            }
            changed(msg);
            imCore.getImClient().sendMessage(msg, new Listener<Message2>() {
                @Override
                public void onItem(Message2 sent) {
                    updateMessage(null, sent, listener);
                }

                @Override
                public void onStatus(IMError error) {
                    msg.setMsgStatus(STATUS_FAILED);
                    changed(msg);
                    if (listener != null) {
                        listener.onStatus(error);
                    }
                }
            });
            return;
        }
        synchronized (this) {
            prepareMessages(java.util.Collections.singletonList(msg));
            messages.put(msg.getUuid(), msg);
            if (msg.isShouldSend()) {
                msg.setMsgId(nextMsgId.incrementAndGet());
                msg.setMsgStatus(STATUS_SENT);
            }
        }
        done(listener, msg);
        changed(msg);
    }

    /** Messages still waiting to send (status sending) go out now. */
    public void flushQueue() {
        List<Message2> pending = new ArrayList<>();
        synchronized (this) {
            for (Message2 msg : messages.values()) {
                if (msg.getMsgStatus() == STATUS_SENDING) {
                    pending.add(msg);
                }
            }
        }
        for (Message2 msg : pending) {
            send(msg, null);
        }
    }

    public synchronized boolean deleteLocalMessage(Message2 msg, boolean notifyObservers) {
        Message2 stored = messages.remove(msg.getUuid());
        if (stored != null) {
            stored.setDeleted(true);
        }
        return stored != null;
    }

    public void deleteMessage(Message2 msg, boolean notifyObservers, Listener<Message2> listener) {
        if (deleteLocalMessage(msg, notifyObservers)) {
            done(listener, msg);
        } else {
            failed(listener, "message not found: " + msg.getUuid());
        }
    }

    public void updateMessage(Tracer tracer, Message2 msg, Listener<Message2> listener) {
        synchronized (this) {
            messages.put(msg.getUuid(), msg);
        }
        done(listener, msg);
        changed(msg);
    }

    public void updateMessages(Tracer tracer, List<? extends Message2> msgs) {
        synchronized (this) {
            for (Message2 msg : msgs) {
                messages.put(msg.getUuid(), msg);
            }
        }
        for (Message2 msg : msgs) {
            changed(msg);
        }
    }

    public void recallMessage(Message2 msg, Listener<Message2> listener) {
        Message2 stored;
        synchronized (this) {
            stored = messages.get(msg.getUuid());
            if (stored != null) {
                stored.setRecalled(true);
            }
        }
        if (stored != null) {
            done(listener, stored);
            changed(stored);
        } else {
            failed(listener, "message not found: " + msg.getUuid());
        }
    }

    /**
     * Changes a message's property items (a user's reactions): the stored message (or the request's own copy when none
     * is stored) takes the request's operations and is saved, and the listener hears the request. With the IM core
     * running, a message the server holds (it has a server id) takes them once the messaging server has
     * (MODIFY_MESSAGE_PROPERTY); when the server refuses, the message stays as it was and the listener hears the error.
     */
    public void sendModifyRequest(ModifyRequest request, Listener<ModifyRequest> listener) {
        Message2 stored = request.getMessage() == null ? null : getMessageByUuid(request.getMessage().getUuid());
        Message2 target = stored != null ? stored : request.getMessage();
        if (target == null) {
            return;
        }
        api.IMCoreApi imCore = core.get();
        if (imCore == null || target.getMsgId() <= 0) {
            modified(target, request, listener);
            return;
        }
        usecase.MessagePropertyRequests.modify(imCore.getImClient(), target, request, new Listener<ModifyRequest>() {
            @Override
            public void onItem(ModifyRequest kept) {
                modified(target, kept, listener);
            }

            @Override
            public void onStatus(IMError error) {
                if (listener != null) {
                    listener.onStatus(error);
                }
            }
        });
    }

    private void modified(Message2 target, ModifyRequest request, Listener<ModifyRequest> listener) {
        request.applyTo(target);
        updateMessage(null, target, null);
        done(listener, request);
    }

    public void modifyMessageProperty(Tracer tracer, ModifyMsgPropertyMsg change, Listener<ModifyMsgPropertyMsg> listener,
                                      boolean notifyObservers) {
        Message2 stored;
        synchronized (this) {
            stored = messages.get(change.getMsgUuid());
            if (stored != null) {
                for (Map.Entry<String, String> e : change.getProperties().entrySet()) {
                    if (e.getValue() == null) {
                        stored.getExt().remove(e.getKey());
                    } else {
                        stored.getExt().put(e.getKey(), e.getValue());
                    }
                }
            }
        }
        if (stored != null) {
            done(listener, change);
        } else {
            failed(listener, "message not found: " + change.getMsgUuid());
        }
    }

    public void updateLocalExt(Tracer tracer, String uuid, Map<String, String> localExt, Listener<Message2> listener) {
        Message2 stored;
        synchronized (this) {
            stored = messages.get(uuid);
            if (stored != null) {
                stored.setLocalExt(new java.util.HashMap<>(localExt));
            }
        }
        if (stored != null) {
            done(listener, stored);
            changed(stored);
        } else {
            failed(listener, "message not found: " + uuid);
        }
    }

    public synchronized void updateLocalExts(Tracer tracer, Map<String, Map<String, String>> localExts, boolean notifyObservers) {
        for (Map.Entry<String, Map<String, String>> e : localExts.entrySet()) {
            Message2 stored = messages.get(e.getKey());
            if (stored != null) {
                stored.setLocalExt(new java.util.HashMap<>(e.getValue()));
            }
        }
    }

    // The message table.

    public synchronized Message2 getMessageById(long msgId) {
        for (Message2 msg : messages.values()) {
            if (msg.getMsgId() == msgId) {
                return msg;
            }
        }
        return null;
    }

    public synchronized Message2 getMessageByUuid(String uuid) {
        return messages.get(uuid);
    }

    public boolean containsMessage(long msgId) {
        return getMessageById(msgId) != null;
    }

    public synchronized List<Message2> getMessagesByIds(List<Long> msgIds) {
        List<Message2> found = new ArrayList<>();
        for (Long id : msgIds) {
            Message2 msg = getMessageById(id);
            if (msg != null) {
                found.add(msg);
            }
        }
        return found;
    }

    /**
     * The conversation's messages whose order index lies between fromIndex and toIndex (a bound of 0
     * or less is open), of msgTypes when given, in order; at most limit of them when limit > 0.
     */
    public synchronized List<Message2> queryMessages(String conversationId, long fromIndex, long toIndex, int limit, boolean ascending,
                                                     int[] msgTypes, boolean includeDeleted, boolean includeInvisible) {
        List<Message2> found = new ArrayList<>();
        for (Message2 msg : messages.values()) {
            if (!conversationId.equals(msg.getConversationId()) || (!includeDeleted && msg.isDeleted())
                    || (fromIndex > 0 && msg.getOrderIndex() < fromIndex) || (toIndex > 0 && msg.getOrderIndex() > toIndex)
                    || (msgTypes != null && msgTypes.length > 0 && !contains(msgTypes, msg.getMsgType()))) {
                continue;
            }
            found.add(msg);
        }
        found.sort((a, b) -> ascending ? Long.compare(a.getOrderIndex(), b.getOrderIndex()) : Long.compare(b.getOrderIndex(), a.getOrderIndex()));
        return limit > 0 && found.size() > limit ? new ArrayList<>(found.subList(0, limit)) : found;
    }

    /** The conversation's newest limit messages (newest first), leaving out those of filterOutMsgTypes. */
    public synchronized List<Message2> getLatestMessages(String conversationId, int limit, List<Integer> filterOutMsgTypes) {
        List<Message2> found = new ArrayList<>();
        for (Message2 msg : queryMessages(conversationId, 0, 0, 0, false, null, false, false)) {
            if (found.size() >= limit) {
                break;
            }
            if (!filterOutMsgTypes.contains(msg.getMsgType())) {
                found.add(msg);
            }
        }
        return found;
    }

    private static boolean contains(int[] values, int value) {
        for (int v : values) {
            if (v == value) {
                return true;
            }
        }
        return false;
    }

    // The sync manager (no server: what is stored here is what there is).

    public void fetchMessages(Map<Long, String> msgIdWithConvId, Listener<List<Message2>> listener) {
        done(listener, getMessagesByIds(new ArrayList<>(msgIdWithConvId.keySet())));
    }

    public void refreshMessages(String conversationId, List<? extends Message2> msgs, Listener<List<Message2>> listener) {
        List<Message2> fresh = new ArrayList<>();
        synchronized (this) {
            for (Message2 msg : msgs) {
                Message2 stored = messages.get(msg.getUuid());
                fresh.add(stored != null ? stored : msg);
            }
        }
        done(listener, fresh);
    }

    public void syncAll(Tracer tracer, boolean force) {
        api.IMCoreApi imCore = core.get();
        if (imCore != null) {
            imCore.pullMessages(0, null, true);
        }
        flushQueue();
    }

    public void syncMessage(Tracer tracer, String msgUuid, boolean force) {
        Message2 msg = getMessageByUuid(msgUuid);
        if (msg != null && msg.getMsgStatus() == STATUS_SENDING) {
            send(msg, null);
        }
    }
}
