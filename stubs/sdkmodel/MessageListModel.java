// Stand-in for the IM SDK's message-list model of one conversation (an outside SDK): pages of the
// conversation's stored messages (the SDK message manager stand-in), listed newest first, newest page first;
// observers are told of each loaded page. No server, so "remote" loading reads the same store.
package sdkmodel;

import android.util.Pair;

import com.bytedance.im.core.model.IMError;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.model.MessageManager;

import im.callback.Listener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import observer.MessageObserver;

public class MessageListModel {
    private final String conversationId;
    private final MessageManager messages;
    private final List<MessageObserver> observers = new CopyOnWriteArrayList<>();
    private final List<Message2> loaded = new ArrayList<>();
    private int pageSize = 20;
    private long minIndex;
    private boolean isLoaded;
    private boolean stopped;

    /** A stored message of this conversation was added or changed: the loaded pages take it in and observers are told. */
    private final MessageManager.ChangeListener changeListener = message -> {
        if (conversationIdMatches(message)) {
            reloadLoaded();
        }
    };

    public MessageListModel(String conversationId, MessageManager messages) {
        this.conversationId = conversationId;
        this.messages = messages;
        messages.addChangeListener(changeListener);
    }

    private boolean conversationIdMatches(Message2 message) {
        return isLoaded && !stopped && conversationId != null && conversationId.equals(message.getConversationId());
    }

    /** Reloads from the oldest loaded message on (so a newer message joins the newest page) and tells the observers. */
    private void reloadLoaded() {
        synchronized (this) {
            List<Message2> found = all();
            int oldest = found.size();
            if (!loaded.isEmpty()) {
                String oldestUuid = loaded.get(0).getUuid();
                for (int i = 0; i < found.size(); i++) {
                    if (oldestUuid != null && oldestUuid.equals(found.get(i).getUuid())) {
                        oldest = i;
                        break;
                    }
                }
            }
            if (oldest == found.size()) {
                oldest = Math.max(0, found.size() - pageSize);
            }
            loaded.clear();
            loaded.addAll(found.subList(oldest, found.size()));
        }
        told();
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public synchronized int getMessageCount() {
        return loaded.size();
    }

    public void addObserver(MessageObserver observer) {
        observers.add(observer);
    }

    public void removeObserver(MessageObserver observer) {
        observers.remove(observer);
    }

    private List<Message2> all() {
        List<Message2> found = messages.queryMessages(conversationId, minIndex, 0, 0, true, null, false, false);
        return found;
    }

    private void told() {
        List<Message2> page = getMessageListSync();
        isLoaded = true;
        if (!stopped) {
            for (MessageObserver o : observers) {
                o.onListLoaded(page);
            }
        }
    }

    /** Loads the newest page. */
    public void refresh() {
        synchronized (this) {
            List<Message2> found = all();
            loaded.clear();
            loaded.addAll(found.subList(Math.max(0, found.size() - pageSize), found.size()));
        }
        told();
    }

    /** Loads the page that starts at order index startIndex. */
    public void refreshFrom(long startIndex, String reason) {
        synchronized (this) {
            minIndex = startIndex;
        }
        refresh();
    }

    /** Adds the page before the oldest loaded message. */
    public void loadPrevious() {
        synchronized (this) {
            List<Message2> found = all();
            int oldest = loaded.isEmpty() ? found.size() : found.indexOf(loaded.get(0));
            if (oldest < 0) {
                oldest = found.size();
            }
            loaded.addAll(0, found.subList(Math.max(0, oldest - pageSize), oldest));
        }
        told();
    }

    /** Adds the messages stored after the newest loaded one, a page at most. */
    public void loadNext() {
        synchronized (this) {
            List<Message2> found = all();
            int newest = loaded.isEmpty() ? -1 : found.indexOf(loaded.get(loaded.size() - 1));
            loaded.addAll(found.subList(newest + 1, Math.min(found.size(), newest + 1 + pageSize)));
        }
        told();
    }

    public void loadMessageList(String reason, Listener<List<Message2>> listener) {
        refresh();
        if (listener != null) {
            listener.onItem(getMessageListSync());
        }
    }

    /** The loaded messages, newest first (as the app's message lists run). */
    public synchronized List<Message2> getMessageListSync() {
        List<Message2> newestFirst = new ArrayList<>(loaded);
        java.util.Collections.reverse(newestFirst);
        return newestFirst;
    }

    public boolean isLoaded() {
        return isLoaded;
    }

    public void stop() {
        stopped = true;
    }

    public synchronized void reset() {
        loaded.clear();
        minIndex = 0;
        isLoaded = false;
        stopped = false;
    }

    public synchronized void clearMessages() {
        loaded.clear();
    }

    public synchronized Message2 getLastMessage() {
        return loaded.isEmpty() ? null : loaded.get(loaded.size() - 1);
    }

    public synchronized Message2 getOldestMessage() {
        return loaded.isEmpty() ? null : loaded.get(0);
    }

    /**
     * The stored messages from msg on, newer ones when forward, older ones otherwise: their server ids
     * (first) and order indexes (second).
     */
    public void queryRange(Message2 msg, boolean forward, Listener<Pair<List<Long>, List<Long>>> listener) {
        List<Long> ids = new ArrayList<>();
        List<Long> indexes = new ArrayList<>();
        for (Message2 m : all()) {
            if (forward ? m.getOrderIndex() >= msg.getOrderIndex() : m.getOrderIndex() <= msg.getOrderIndex()) {
                ids.add(m.getMsgId());
                indexes.add(m.getOrderIndex());
            }
        }
        if (listener != null) {
            listener.onItem(new Pair<>(ids, indexes));
        }
    }
}
