/*
 * Routes IM operations for one client: most public methods create a short-lived task object from
 * the client and hand the call to it. Several methods first look up the Conversation
 * asynchronously through the conversation store. When the lookup succeeds they build the task from
 * the result; when it fails they forward, log or drop the error. The constructor registers a
 * WeakHandler bound to the main Looper, so packets arriving as messages have their callbacks run
 * on the main thread. A paused flag is set by pause and processAll and cleared by resume. The
 * static dispatchCommand attaches parsers and interceptor handlers to incoming notification
 * packets.
 */
package im.center;

import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.bytedance.common.utility.collection.WeakHandler;
import com.bytedance.im.core.internal.utils.InboxUtils;
import com.bytedance.im.core.internal.utils.RequestReason;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.model.MessageStatusEntry;
import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.IMError;
import com.bytedance.im.core.model.SendRequestResult;
import com.bytedance.im.core.proto.GroupRole;
import com.bytedance.im.core.proto.IMCMD;
import com.bytedance.im.core.proto.MessageBody;
import com.bytedance.im.core.proto.MessageIDIndexEntry;
import com.bytedance.im.core.proto.MessageKey;
import com.bytedance.im.core.proto.ParticipantMinIndex;
import com.bytedance.im.core.proto.ParticipantReadIndex;
import com.bytedance.im.core.proto.SortType;
import com.bytedance.im.core.proto.UserSetConversationCategory;

import app.chat.provider.ImServiceProvider;
import im.callback.Listener;
import im.callback.ListenerAdapter;
import im.core.client.ImClientCore;
import stranger.StrangerConversationOpener;
import handler.HandlerCallback;
import packet.ImPacket;
import packet.ImPacketListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public final class IMHandlerCenter implements WeakHandler.IHandler,HandlerCallback {
    private final ImClientCore client;
    /**
     * Bound to the main Looper, so handleMsg and runnables given to post run on the main thread.
     */
    private final WeakHandler handler = new WeakHandler(Looper.getMainLooper(),this);
    private boolean paused;
    /**
     * Static, so it is shared by every instance and by the static dispatchCommand. Interceptors
     * are consulted in list order.
     */
    private static List<MessageInterceptor> interceptors = new ArrayList<>();
    private final ImServiceProvider core;
    /**
     * The handler is registered during construction so the registry can deliver messages to this
     * instance. The service provider is read once here, though some later methods call
     * client.getServices() again.
     */
    public IMHandlerCenter(ImClientCore client) {
        this.client = client;
        this.core = client.getServices();
        core.getModules().getHandlerRegistry().register(handler);
    }

    @Override
    public void handleMsg(Message msg) {
        Object object = msg.obj;
        if (object instanceof ImPacket) {
            ImPacket packet = (ImPacket) object;
            if (packet.getCallback() != null) {
                packet.getCallback().onResult(packet);
            }
        }
    }

    /**
     * The runnable runs on the main Looper. A resume before it runs can remove it.
     */
    public void post(Runnable r){
        handler.post(r);
    }

    /**
     * The value of body.c() becomes the task's payload. The immediate flag goes to both the
     * constructor and send.
     */
    public void sendMessage(RequestReason body, SendRequestResult msg, Listener<SendRequestResult> callback, Boolean immediate) {
        new MessageSendTask(client, callback, immediate).send(body.c(), msg, immediate);
    }

    @Override
    public void complete(RequestReason body, Boolean immediate) {
        new MessageSendTask(client, immediate).complete(body.c());
    }

    @Override
    public void completeWith(RequestReason body, String ext, Boolean immediate) {
        new MessageSendTask(client, immediate).completeWith(body.c(), ext);
    }

    @Override
    public void updateStatus(final String conversationId, final List<Message2> list, final Listener<List<Message2>> callback) {
        // Lookup failures go straight to callback, and MessageStatusFetcher is never created.
        core.getConversationStore().getConversation(conversationId, new Listener<Conversation>() {
            @Override
            public void onItem(Conversation item) {
                // Runs only after a successful lookup, and the conversation is passed to the
                // fetcher unchanged.
                new MessageStatusFetcher(client, item, callback).fetch(list);
            }

            @Override
            public void onStatus(IMError status) {
                callback.onStatus(status);
            }
        });
    }

    public void queryMessages(final String conversationId, final List<MessageIDIndexEntry> entries, final Listener<List<MessageBody>> callback) {
        // Uses the same lookup-then-task shape as updateStatus: a failed lookup goes straight to
        // the callback and no MessageQueryTask is built.
        core.getConversationStore().getConversation(conversationId, new Listener<Conversation>() {
            @Override
            public void onItem(Conversation item) {
                new MessageQueryTask(client,item, callback).query(entries);
            }

            @Override
            public void onStatus(IMError status) {
                callback.onStatus(status);
            }
        });
    }

    public void removeConversation(String conversationId) {
        new ConversationRemoveTask(client).remove(conversationId);
    }

    public void clearConversation(String conversationId) {
        new ConversationClearTask(client).clear(conversationId);
    }

    /**
     * Each call builds a fresh InboxPuller, so nothing carries over between calls. processInbox
     * runs process, while syncInbox runs sync(true).
     */
    public void processInbox(final int inboxType) {
        new InboxPuller(client, inboxType).process();
    }

    public void syncInbox(final int inboxType) {
        new InboxPuller(client, inboxType).sync(true);
    }

    /**
     * Processes every inbox type returned by InboxUtils.getInboxIds in array order, then sets paused. An empty
     * array only sets paused.
     */
    public void processAll() {
        int[] array = InboxUtils.getInboxIds(client);
        int length = array.length;
        for (int i = 0; i < length; i++) {
            processInbox(array[i]);
        }
        pause();
    }

    public void flushPending() {
        new PendingFlusher(client).flush();
    }

    public void deleteMessages(String conversationId) {
        new ConversationChangeTask(client).delete(conversationId);
    }

    public void createMessage(int inboxType, String conversationId, long shortId, int type, Listener<Conversation> callback) {
        // The creation timestamp is taken at call time.
        new ConversationChangeTask(client, callback).create(inboxType, conversationId, shortId, type, System.currentTimeMillis(), true);
    }

    public void updateMessages(int inboxType, Map<String, MessageBody> messageBodyList, boolean deleteOrUpdateUi) {
        MessageBodyUpdater.update(client, inboxType, messageBodyList, deleteOrUpdateUi);
    }

    public void queryGroupMembers(int inboxType, long conversationShortId, SortType sortType, GroupRole[] roleTypes, GroupRole roleType, Boolean throughNetwork, ListenerAdapter<List<Conversation>> callback) {
        new GroupMemberFetcher(client, callback, inboxType).query(conversationShortId, sortType, roleTypes, roleType, throughNetwork);
    }

    public void fetchMarkStatus(String conversationId, Listener<String> callback) {
        // Fixes useSameIndex to false.
        fetchMarkStatusWith(conversationId, false, callback);
    }

    public void fetchMarkStatusWith(String conversationId, boolean useSameIndex, Listener<String> callback) {
        // Reads deleteDirectly from the conversation settings on each call, so a config change
        // applies to the next query.
        queryMarks(conversationId, useSameIndex, client.getConfig().conversationSettings.isConversationMarkDelete(), callback);
    }

    public void queryMarks(String conversationId, boolean useSameIndex, boolean deleteDirectly, Listener<String> callback) {
        MarkStatusQuery.run(client, conversationId, useSameIndex, deleteDirectly, callback);
    }
    /**
     * A null item counts as not a stranger and opens normally. Strangers also open normally when
     * strangerAsNormal is set. For example, isStranger() true with strangerAsNormal false uses
     * StrangerConversationOpener.
     */
    public void openConversation(String conversationId) {
        core.getConversationStore().getConversation(conversationId, new Listener<Conversation>() {
            @Override
            public void onItem(Conversation item) {
                boolean isStranger = item != null && item.isStranger();
                if (!isStranger || client.getConfig().strangerAsNormal) {
                    new ConversationOpener(client).open(conversationId);
                } else {
                    new StrangerConversationOpener(client).open(conversationId);
                }
            }

            @Override
            public void onStatus(IMError status) {

            }
        });
    }

    public void sendTypingEvent(String conversationId) {
        core.getConversationStore().getConversation(conversationId, new Listener<Conversation>() {
            @Override
            public void onItem(Conversation item) {
                // Inbox type, id, type and short id all come from the looked-up conversation, so
                // the caller supplies only the conversation id.
                new TypingEventSender(client).send(item.getInboxType(),item.getConversationId(),item.getConversationType(),item.getConversationShortId());
            }

            @Override
            public void onStatus(IMError status) {
                // On a failed lookup, only a log line is written and no event is sent.
                client.getLogger().error("IMHandlerCenter ", "sendTypingEventInConversation getConversation fail");
            }
        });
    }

    public void markMessageRead(int inboxType, long conversationShortId) {
        new MarkReadTask(client).mark(inboxType, conversationShortId);
    }

    @Override
    public void sendMessageAsync(int inboxType, long conversationShortId, final Listener<Object> callback) {
        sendMessageWithCallback(inboxType, conversationShortId, new ImPacketListener() {
            @Override
            public void onSuccess(ImPacket packet) {
                callback.onItem(null);
            }

            @Override
            public void onFailure(ImPacket packet) {
                callback.onStatus(null);
            }
        });
    }

    public void sendMessageWithCallback(int inboxType, long conversationShortId, ImPacketListener callback) {
        // The final argument is always null on this path.
        new MarkReadTask(client).markWithCallback(inboxType, conversationShortId, callback, null);
    }

    /**
     * markWriteIndex and the stranger flag from the lookup are both passed on to MessageSaver.save.
     */
    public void saveConversation(final Message2 wrapper, final boolean markWriteIndex ,final Listener<Message2> callback) {
        // A null wrapper or an empty conversation id is rejected before any store access, with the
        // error built for code -1015. Without a callback, the rejection is silent.
        if (null == wrapper || TextUtils.isEmpty(wrapper.getConversationId())) {
            if (null != callback) {
                callback.onStatus(ImPacket.createError(client, -1015).getError());
            }
            return;
        }
        // Runs synchronously before the lookup, so the wrapper is prepared even if the lookup
        // later fails.
        core.getMessageStore().prepare(wrapper);

        core.getConversationStore().getConversation(wrapper.getConversationId(), new Listener<Conversation>() {
            @Override
            public void onItem(Conversation item) {
                // A null item counts as not a stranger.
                boolean isStranger = item != null && item.isStranger();
                new MessageSaver(client, isStranger, callback).save(wrapper, markWriteIndex);
            }

            // A failed lookup saves nothing and is passed on to callback when one was given.
            @Override
            public void onStatus(IMError status) {
                if (null != callback) {
                    callback.onStatus(status);
                }
            }
        });
    }

    public void removeFromInbox(String conversationId) {
        // The second argument is always null here.
        new ConversationQueryRequest(client).remove(conversationId, null);
    }

    public void fetchConversation(String conversationId, boolean markAsRead, Listener<Conversation> callback) {
        new ConversationFetcher(client, callback).fetch(conversationId, markAsRead, null);
    }

    public void fetchConversationSync(String conversationId, boolean checkLastMessage, Listener<Conversation> callback) {
        new ConversationFetcher(client, callback).fetchSync(conversationId, checkLastMessage, null);
    }

    public void loadConversationCategory(final String conversationId, UserSetConversationCategory category, final Listener<Conversation> callback) {
        new ConversationFetcher(client, callback).loadCategory(conversationId, category);
    }

    public void updateConversation(final Message2 wrapper, final Listener<Message2> callback) {
        // Unlike saveConversation, this and updateConversations skip the conversation lookup and
        // go straight to the message store.
        client.getServices().getMessageStore().update(wrapper, callback);
    }

    public void updateConversations(final List<Message2> wrapperList) {
        client.getServices().getMessageStore().updateAll(wrapperList);
    }

    public void pause() {
        // Also set at the end of processAll.
        paused = true;
    }

    public void resume() {
        paused = false;
        // In the Android Handler convention, a null token matches every pending callback and
        // message. So packets and runnables queued but not yet handled are dropped.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Attaches the handler for the command to the packet; returns null when no handler accepts it.
     */
    public static ImPacket dispatchCommand(ImClientCore coreInfra, IMCMD cmd, ImPacket packet) {
        // Works as a flag: it stays 0 until some handler has been attached.
        int event = 0;
        // Each of the four notify commands gets exactly one parser. Any other command gets none
        // here and relies on the interceptors.
        switch (cmd) {
            case MARK_READ_NOTIFY: {
                packet.addHandler(new MarkReadParser(coreInfra));
                event = 1;
            }
            break;
            case NEW_MSG_NOTIFY: {
                packet.addHandler(new LastMessageParser(coreInfra));
                event = 1;
            }
            break;
            case NEW_DIRECT_PUSH_NOTIFY: {
                packet.addHandler(new DirectPushParser(coreInfra));
                event = 1;
            }
            break;
            case NEW_INPUT_STATUS_NOTIFY: {
                packet.addHandler(new InputStatusParser(coreInfra));
                event = 1;
            }
            break;
            default:
                break;
        }
        // Interceptors run even when a parser was already added, so one packet can carry two
        // handlers. The break stops at the first interceptor returning non-null. For example,
        // NEW_MSG_NOTIFY with an interceptor returning H leaves LastMessageParser then H on the
        // packet.
        if (interceptors != null && !interceptors.isEmpty()) {
            Iterator iterator = interceptors.iterator();
            while (iterator.hasNext()) {
                MessageInterceptor interceptor = (MessageInterceptor) iterator.next();
                CommandHandler handler = interceptor.intercept(cmd, packet);
                if (handler != null) {
                    packet.addHandler(handler);
                    event = 1;
                    break;
                }
            }
        }
        // A null return means this method attached nothing to the packet.
        if (event == 0) {
            return null;
        }
        return packet;
    }


    public void fetchMinIndex(String conversationId, Listener<List<ParticipantMinIndex>> listener) {
        new MinIndexFetcher(client, listener).fetch(conversationId);
    }

    public void fetchReadIndex(String conversationId, Listener<List<ParticipantReadIndex>> listener) {
        new ReadIndexFetcher(client, listener).fetch(conversationId);
    }

    public void queryMessageStatus(List<Message2> messageList, String eventGroupUuid, Listener<List<MessageStatusEntry>> listener) {
        client.getServices().getModules().getStatusQuery().queryStatus(messageList, eventGroupUuid, listener);
    }

    @Override
    public void queryKeys(final Map<Long, String> sids, final Listener<List<Message2>> listener) {
        Set<String> set = new HashSet(sids.values());
        this.core.getConversationStore().getShortIds(set, new Listener<Map<String, Long>>() {
            @Override
            public void onItem(Map<String, Long> item) {
                IMHandlerCenter.this.queryMessageKeys(sids, listener, item);
            }

            @Override
            public void onStatus(IMError status) {
                // A failed short-id lookup still continues, passing a null map, so every key gets
                // short id 0.
                IMHandlerCenter.this.queryMessageKeys(sids, listener, null);
            }
        });
    }

    /**
     * Builds one MessageKey per sids entry in the map's iteration order, taking the short id from
     * item or 0 when absent. For example, {1001→"a", 1002→"b"} with item {"a"→7} gives keys (a, 7,
     * 1001) and (b, 0, 1002).
     */
    private void queryMessageKeys(Map<Long, String> sids, Listener<List<Message2>> listener, Map<String, Long> item) {
        List<MessageKey> messageKeys = new ArrayList();
        Iterator iterator = sids.entrySet().iterator();
        while (iterator.hasNext()) {
            Entry<Long, String> entry = (Entry) iterator.next();
            Long cs2id = Long.valueOf(0L);
            if (item != null && item.get(entry.getValue()) != null) {
                cs2id = (Long) item.get(entry.getValue());
            }
            messageKeys.add(new MessageKey.Builder()
                    .conversation_id((String) entry.getValue())
                    .conversation_short_id(cs2id)
                    .server_message_id((Long) entry.getKey())
                    .build());
        }

        new MessageByKeyFetcher(client, listener).query(messageKeys);
    }

    /**
     * Returning null declines the command. A non-null handler is added to the packet, stops the
     * remaining interceptors and makes dispatchCommand return the packet.
     */
    public interface MessageInterceptor {
        CommandHandler intercept(IMCMD cmd, ImPacket packet);
    }

}
