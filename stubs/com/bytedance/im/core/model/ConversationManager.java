// Stand-in for the IM SDK's conversation manager (an outside SDK): keeps one business's conversations
// and their key-value table in memory, creates single and group conversations locally, answers list
// queries and lookups, hands out the model of each conversation, takes the last message and unread
// count of each message that the IM core pulls or sends (onMessage), and tells the registered observers
// (all, or those of one conversation) what changed. With the IM core running, leaving a group goes to the
// messaging server first.
package com.bytedance.im.core.model;

import app.conversation.ConversationQuery;
import app.conversation.MuteFilter;
import app.conversation.ReadFilter;

import com.bytedance.im.core.proto.ConversationType;
import com.bytedance.im.core.proto.GroupRole;
import com.bytedance.im.core.proto.MessageBody;
import com.bytedance.im.core.proto.StrangerConversation;
import com.bytedance.im.core.proto.SortType;

import im.callback.ExtendedListener;
import im.callback.Listener;
import im.callback.ListenerAdapter;
import im.conversation.ConversationClient;
import im.messagerequest.StrangerConversationMapper;
import unread.UnreadCountCalculator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.LongSupplier;

public class ConversationManager {
    private final LongSupplier currentUid;
    private final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private final List<observer.ConversationObserver> observers = new CopyOnWriteArrayList<>();
    private final List<ConversationObserver> queryObservers = new CopyOnWriteArrayList<>();
    private final Map<String, List<observer.ConversationObserver>> conversationListeners = new HashMap<>();
    private final Map<String, ConversationClient> clients = new HashMap<>();
    private final Map<String, Map<String, String>> kvTable = new HashMap<>();
    private UnreadCountCalculator unreadCountCalculator;
    private volatile java.util.function.Supplier<api.IMCoreApi> core = () -> null;
    private long lastShortId;

    /** currentUid: the signed-in user's id, asked each time a conversation is made. */
    public ConversationManager(LongSupplier currentUid) {
        this.currentUid = currentUid;
    }

    public void addObserver(observer.ConversationObserver added) {
        observers.add(added);
        observers.sort(Comparator.comparingInt(observer.ConversationObserver::getSortOrder));
    }

    public void removeObserver(observer.ConversationObserver removed) {
        observers.remove(removed);
    }

    /** listener hears only the changes of that conversation. */
    public synchronized void addConversationListener(String conversationId, observer.ConversationObserver listener) {
        List<observer.ConversationObserver> own = conversationListeners.get(conversationId);
        if (own == null) {
            own = new CopyOnWriteArrayList<>();
            conversationListeners.put(conversationId, own);
        }
        own.add(listener);
    }

    public synchronized void removeConversationListener(String conversationId, observer.ConversationObserver listener) {
        List<observer.ConversationObserver> own = conversationListeners.get(conversationId);
        if (own != null) {
            own.remove(listener);
        }
    }

    /** The model of one conversation, kept until release. */
    public synchronized ConversationClient getConversationClient(String conversationId) {
        ConversationClient client = clients.get(conversationId);
        if (client == null) {
            client = new ConversationClient(conversationId, this);
            clients.put(conversationId, client);
        }
        return client;
    }

    /** Drops the conversation's model and its listeners; the conversation itself stays. */
    public synchronized void release(String conversationId) {
        clients.remove(conversationId);
        conversationListeners.remove(conversationId);
    }

    /** No messages are kept here: the conversation just no longer shows a last message or unread ones. */
    public void clearMessages(String conversationId) {
        Conversation c = getConversation(conversationId);
        if (c != null) {
            c.setLastShowMessage(null);
            c.setUnreadCount(0);
            updateConversations(Collections.singletonList(c));
        }
    }

    public synchronized String getKvValue(String conversationId, String key) {
        Map<String, String> kv = kvTable.get(conversationId);
        return kv == null ? null : kv.get(key);
    }

    public boolean setKvValues(String conversationId, Map<String, String> values) {
        synchronized (this) {
            Map<String, String> kv = kvTable.get(conversationId);
            if (kv == null) {
                kv = new HashMap<>();
                kvTable.put(conversationId, kv);
            }
            kv.putAll(values);
        }
        return true;
    }

    /** Tells those who listen to conversationId that members joined it. */
    public void notifyMembersChanged(String conversationId, List<Member> members) {
        for (observer.ConversationObserver o : observersOf(conversationId)) {
            o.onMembersChanged(conversationId, members);
        }
    }

    public void registerObserver(ConversationObserver observer) {
        queryObservers.add(observer);
    }

    public void unregisterObserver(ConversationObserver observer) {
        queryObservers.remove(observer);
    }

    public void setUnreadCountCalculator(UnreadCountCalculator unreadCountCalculator) {
        this.unreadCountCalculator = unreadCountCalculator;
    }

    public synchronized Conversation getConversation(String conversationId) {
        return conversations.get(conversationId);
    }

    public Conversation findConversation(String conversationId) {
        return getConversation(conversationId);
    }

    public synchronized Conversation getConversationByShortId(Long shortId) {
        for (Conversation c : conversations.values()) {
            if (c.getConversationShortId() == shortId) {
                return c;
            }
        }
        return null;
    }

    public void getConversationAsync(String conversationId, Listener<Conversation> listener) {
        if (listener != null) {
            listener.onItem(getConversation(conversationId));
        }
    }

    /** Held in memory already: nothing to load. */
    public void loadConversations(List<String> conversationIds) {
    }

    public void getAllConversations(Listener<List<Conversation>> listener) {
        if (listener != null) {
            listener.onItem(sorted());
        }
    }

    /** Whether the query finds a conversation ordered below cursor. */
    public boolean hasConversation(long cursor, int count, ConversationQuery query) {
        return !page(cursor, count, query).isEmpty();
    }

    /**
     * The conversations that match query (category, read and mute flags, type; the kv table query is
     * not evaluated here), newest first, ordered below cursor, at most count of them (all when count
     * is negative).
     */
    public ConversationQueryPage queryConversations(long cursor, int count, ConversationQuery query) {
        for (ConversationObserver o : queryObservers) {
            o.onQueryStart();
        }
        List<Conversation> found = page(cursor, count, query);
        for (ConversationObserver o : queryObservers) {
            o.onQueryResult(new ConvListResult(found, page(Long.MAX_VALUE, -1, query).size(),
                    found.isEmpty() ? cursor : found.get(found.size() - 1).getSortOrder(), 0), new FilterResultCallback() {
            });
        }
        return new ConversationQueryPage(found);
    }

    /** Group conversations of the current user whose role in them is one of includeRoles. */
    public void getGroupConversations(int count, long cursor, SortType sortType, GroupRole[] includeRoles, GroupRole role,
                                      Boolean flag, ListenerAdapter<List<Conversation>> listener) {
        long me = currentUid.getAsLong();
        List<Conversation> groups = new ArrayList<>();
        for (Conversation c : sorted()) {
            GroupRole mine = c.getCoreInfo() != null && c.getCoreInfo().getOwner() == me ? GroupRole.OWNER : GroupRole.ORDINARY;
            if (c.isGroupChat() && c.isMember() && Arrays.asList(includeRoles).contains(mine)) {
                groups.add(c);
            }
        }
        if (sortType == SortType.GROUP_NAME) {
            groups.sort(Comparator.comparing(c -> c.getCoreInfo() == null || c.getCoreInfo().getName() == null ? "" : c.getCoreInfo().getName()));
        }
        int from = (int) Math.min(Math.max(cursor, 0), groups.size());
        int to = count < 0 ? groups.size() : Math.min(groups.size(), from + count);
        if (listener != null) {
            listener.onUpdate(new ArrayList<>(groups.subList(from, to)), to, to < groups.size());
        }
    }

    /** The one-to-one conversation with uid, made when there is none yet. */
    public void createSingleConversation(int inboxType, long uid, Listener<Conversation> listener) {
        long me = currentUid.getAsLong();
        String id = singleConversationId(me, uid);
        Conversation c;
        boolean made = false;
        synchronized (this) {
            c = conversations.get(id);
            if (c == null) {
                c = newConversation(id, inboxType, ConversationType.ONE_TO_ONE_CHAT, new ArrayList<>(Arrays.asList(me, uid)));
                made = true;
            }
        }
        if (made) {
            for (observer.ConversationObserver o : observersOf(id)) {
                o.onCreateConversation(c);
            }
        }
        if (listener != null) {
            listener.onItem(c);
        }
    }

    public void getSingleConversation(long uid, Listener<Conversation> listener) {
        if (listener != null) {
            listener.onItem(getConversation(singleConversationId(currentUid.getAsLong(), uid)));
        }
    }

    /** A new group of the current user (its owner) and uids. */
    public void createGroupConversation(int inboxType, List<Long> uids, Map<String, String> bizExt, String name,
                                        String description, ExtendedListener<Conversation> listener) {
        long me = currentUid.getAsLong();
        List<Long> members = new ArrayList<>();
        members.add(me);
        members.addAll(uids);
        Conversation c;
        synchronized (this) {
            c = newConversation(inboxType + ":" + ConversationType.GROUP_CHAT.getValue() + ":" + me + ":" + (lastShortId + 1),
                    inboxType, ConversationType.GROUP_CHAT, members);
        }
        ConversationCoreInfo core = new ConversationCoreInfo();
        core.setConversationId(c.getConversationId());
        core.setName(name);
        core.setOwner(me);
        c.setCoreInfo(core);
        core.getExt().putAll(bizExt);
        for (observer.ConversationObserver o : observersOf(c.getConversationId())) {
            o.onCreateConversation(c);
        }
        if (listener != null) {
            listener.onItem(c);
        }
    }

    /** The business's IM core (null while none runs): group commands go to the messaging server through it. */
    public void setCore(java.util.function.Supplier<api.IMCoreApi> core) {
        this.core = core;
    }

    public api.IMCoreApi getCore() {
        return core.get();
    }

    /**
     * The current user leaves the conversation: it is no longer kept. With the IM core the messaging server
     * is told first (its leave use case), and the conversation goes once the server took it.
     */
    public void quitConversation(String conversationId, Listener<String> listener) {
        api.IMCoreApi imCore = getCore();
        if (imCore != null) {
            imCore.getImClient().getServices().getUseCaseClient().leaveConversation(conversationId, false, new Listener<String>() {
                @Override
                public void onItem(String left) {
                    quitLocally(conversationId, listener);
                }

                @Override
                public void onStatus(IMError error) {
                    if (listener != null) {
                        listener.onStatus(error);
                    }
                }
            });
            return;
        }
        quitLocally(conversationId, listener);
    }

    private void quitLocally(String conversationId, Listener<String> listener) {
        Conversation c;
        synchronized (this) {
            c = conversations.remove(conversationId);
        }
        if (c != null) {
            c.setMember(false);
            for (observer.ConversationObserver o : observersOf(conversationId)) {
                o.onLeaveConversation(c);
            }
        }
        if (listener != null) {
            listener.onItem(conversationId);
        }
    }

    /** Deletes the conversation; with no server, remote deletion is the local one. */
    public void deleteConversation(String conversationId, boolean local, boolean remote, Listener<String> listener) {
        removeConversation(conversationId);
        if (listener != null) {
            listener.onItem(conversationId);
        }
    }

    public void updateConversations(List<Conversation> updated) {
        synchronized (this) {
            for (Conversation c : updated) {
                conversations.put(c.getConversationId(), c);
            }
        }
        for (Conversation c : updated) {
            for (observer.ConversationObserver o : observersOf(c.getConversationId())) {
                o.onUpdateConversation(c, 0);
            }
        }
    }

    public void saveConversation(Conversation conversation) {
        Conversation before;
        synchronized (this) {
            before = conversations.put(conversation.getConversationId(), conversation);
        }
        for (observer.ConversationObserver o : observersOf(conversation.getConversationId())) {
            if (before == null) {
                o.onCreateConversation(conversation);
            } else {
                o.onUpdateConversation(conversation, 0);
            }
        }
    }

    public void removeConversation(String conversationId) {
        Conversation c;
        synchronized (this) {
            c = conversations.remove(conversationId);
        }
        if (c != null) {
            for (observer.ConversationObserver o : observersOf(conversationId)) {
                o.onDeleteConversation(c);
            }
        }
    }

    public void removeConversations(List<String> conversationIds) {
        for (String id : conversationIds) {
            removeConversation(id);
        }
    }

    /** No server to fetch from: the conversation held under the id, else under the short id. */
    public void fetchConversation(int inboxType, String conversationId, long shortId, int conversationType,
                                  Listener<Conversation> listener) {
        Conversation c = conversationId != null ? getConversation(conversationId) : null;
        if (listener != null) {
            listener.onItem(c != null ? c : getConversationByShortId(shortId));
        }
    }

    /** For each message, errorCode 0 when its conversation (else the one named by from) is held, else 1. */
    public void queryMessages(List<? extends Message2> messages, String from, Listener<List<MessageSendResult>> listener) {
        List<MessageSendResult> results = new ArrayList<>();
        for (Message2 m : messages) {
            MessageSendResult r = new MessageSendResult();
            r.errorCode = getConversation(m.getConversationId() != null ? m.getConversationId() : from) != null ? 0 : 1;
            results.add(r);
        }
        listener.onItem(results);
    }

    /**
     * A message of the conversation was pulled or sent through the IM core (newest: the conversation's
     * newest messages, newest first): a single chat not held yet is made (its members from its id; a group
     * is not made here, as its id does not tell its members); its newest message is its last one and orders
     * it; the messages from others after its read index are its unread ones. A stranger's conversation is
     * risky as the core's table keeps a message request (StrangerConversationMapper.isRisky of its newest message).
     */
    public Conversation onMessage(Message2 message, List<Message2> newest) {
        String id = message.getConversationId();
        String[] parts = id == null ? new String[0] : id.split(":");
        long me = currentUid.getAsLong();
        Conversation c;
        boolean made = false;
        synchronized (this) {
            c = parts.length == 0 ? null : conversations.get(id);
            if (c == null) {
                if (parts.length != 4 || message.getConversationType() == ConversationType.GROUP_CHAT.getValue()) {
                    return null;
                }
                c = newConversation(id, 0, ConversationType.ONE_TO_ONE_CHAT,
                        new ArrayList<>(Arrays.asList(Long.parseLong(parts[2]), Long.parseLong(parts[3]))));
                made = true;
            }
            int unread = 0;
            for (Message2 m : newest) {
                unread += m.getSender() != me && m.getIndex() > c.getReadIndex() ? 1 : 0;
            }
            c.setUnreadCount(unread);
            if (!newest.isEmpty()) {
                if (c.isStranger()) {
                    c.setRisky(StrangerConversationMapper.isRisky(new StrangerConversation.Builder().conversation_id(id)
                            .last_message(new MessageBody.Builder().sender(newest.get(0).getSender()).ext(newest.get(0).getExt()).build())
                            .build(), String.valueOf(me)));
                }
                c.setLastShowMessage(newest.get(0));
                c.setLastMessageIndex(newest.get(0).getIndex());
                c.setUpdatedTime(newest.get(0).getCreatedAt());
                c.setSortOrder(newest.get(0).getCreatedAt());
            }
        }
        for (observer.ConversationObserver o : observersOf(id)) {
            if (made) {
                o.onCreateConversation(c);
            } else {
                o.onUpdateConversation(c, 0);
            }
        }
        return c;
    }

    /** "inbox:1:lower uid:higher uid", so both users name it alike. */
    private static String singleConversationId(long me, long uid) {
        return "0:" + ConversationType.ONE_TO_ONE_CHAT.getValue() + ":" + Math.min(me, uid) + ":" + Math.max(me, uid);
    }

    private Conversation newConversation(String id, int inboxType, ConversationType type, List<Long> members) {
        Conversation c = new Conversation();
        c.setConversationId(id);
        c.setConversationShortId(++lastShortId);
        c.setConversationType(type.getValue());
        c.setInboxType(inboxType);
        c.setMemberIds(members);
        c.setMemberCount(members.size());
        c.setMember(true);
        long now = System.currentTimeMillis();
        c.setUpdatedTime(now);
        c.setSortOrder(now);
        conversations.put(id, c);
        return c;
    }

    private synchronized List<observer.ConversationObserver> observersOf(String conversationId) {
        List<observer.ConversationObserver> all = new ArrayList<>(observers);
        List<observer.ConversationObserver> own = conversationListeners.get(conversationId);
        if (own != null) {
            all.addAll(own);
        }
        return all;
    }

    private synchronized List<Conversation> sorted() {
        List<Conversation> all = new ArrayList<>(conversations.values());
        all.sort(Comparator.comparingLong(Conversation::getSortOrder).reversed());
        return all;
    }

    private List<Conversation> page(long cursor, int count, ConversationQuery query) {
        List<Conversation> found = new ArrayList<>();
        for (Conversation c : sorted()) {
            if (count >= 0 && found.size() >= count) {
                break;
            }
            if (c.getSortOrder() < cursor && c.getCategory() == query.getCategory()
                    && (query.getReadFlag() == ReadFilter.ALL || (c.getUnreadCount() > 0) == (query.getReadFlag() == ReadFilter.UNREAD))
                    && (query.getMuteFlag() == MuteFilter.ALL || c.isMute() == (query.getMuteFlag() == MuteFilter.MUTE))
                    && (query.getConversationType() == null || query.getConversationType() == c.getConversationType())) {
                found.add(c);
            }
        }
        return found;
    }
}
