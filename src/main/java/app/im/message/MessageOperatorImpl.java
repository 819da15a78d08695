/*
 * Carries out message operations for one business id on top of the SDK proxy's message manager,
 * message DAO and sync manager. Building turns a send task into a list of new Message2 objects. It
 * takes the conversation from the conversation list model and the per-business message handler
 * from ImCore, and numbers the messages after the conversation's last shown message. Sending goes
 * through sendMessageOrFail, which first runs the handler's beforeSend and then either hands the
 * message to the manager or marks it failed locally. Most other methods forward to the manager,
 * DAO or sync manager, passing a child of the caller's tracer where they take one.
 */
package app.im.message;

import im.callback.Listener;

import im.client2.ConversationSender;
import im.client2.EventTracker;
import im.client2.ImClient;
import client.MessageHandler;
import im.client2.MessageOperator;

import com.bytedance.im.core.internal.utils.MessageMonitor;
import com.bytedance.im.core.internal.utils.Tracer;
import com.bytedance.im.core.model.Attachment;
import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.model.MessageSendResult;
import com.bytedance.im.core.model.ModifyMsgPropertyMsg;
import com.bytedance.im.core.model.ModifyRequest;
import com.bytedance.im.core.internal.utils.RequestTag;
import requestconfig.RequestConfig;
import com.bytedance.im.core.model.IMError;
import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.im.core.proto.ReferenceInfo;

import app.im.message3.EmptyDraftPlaceholder;
import app.im.message3.InputSessionTracker;

import core.ImCore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.ext.GsonExtKt;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import observer.MessageObserver;

import payload.MessageContent;

import proxy.ImSdkProxy;

import im.settings.IgnoreSenderSettings;

import task.SendMessageTask;

public final class MessageOperatorImpl implements MessageOperator {
    public static final Companion Companion = new Companion();
    private final BusinessID bizId;
    private final ImSdkProxy imSDKProxy;
    /**
     * Source of Conversation objects; buildMessageList builds nothing when it returns null.
     */
    private final ImClient conversationListModel;
    /**
     * Used here only to bind an input session to each built message.
     */
    private final ConversationSender messageTaskQueue;
    private final MessageObserver globalMsgObserver;
    public MessageOperatorImpl(BusinessID bizId, ImSdkProxy imSDKProxy, ImClient conversationListModel, ConversationSender messageTaskQueue, MessageObserver globalMsgObserver) {
        Intrinsics.checkNotNullParameter(bizId, "bizId");
        Intrinsics.checkNotNullParameter(imSDKProxy, "imSDKProxy");
        Intrinsics.checkNotNullParameter(conversationListModel, "conversationListModel");
        Intrinsics.checkNotNullParameter(messageTaskQueue, "messageTaskQueue");
        Intrinsics.checkNotNullParameter(globalMsgObserver, "globalMsgObserver");
        this.bizId = bizId;
        this.imSDKProxy = imSDKProxy;
        this.conversationListModel = conversationListModel;
        this.messageTaskQueue = messageTaskQueue;
        this.globalMsgObserver = globalMsgObserver;
    }
    @Override
    public List<Message2> buildMessagesFromTask(EventTracker.Task task) {
        // Any task that is not a SendMessageTask, or one without a conversation id, yields a new
        // empty list rather than an error.
        Intrinsics.checkNotNullParameter(task, "task");
        SendMessageTask sendTask = null;
        if (task instanceof SendMessageTask) {
            sendTask = (SendMessageTask) task;
        }
        if (sendTask != null) {
            String conversationId = sendTask.getConversationId();
            if (conversationId != null) {
                SendMessageTask typedTask = (SendMessageTask) task;
                return buildMessageList(conversationId, typedTask.getContents(), typedTask.getMessageContents(), typedTask.getAttachments(), typedTask.getInputSession(), typedTask.getExt(), typedTask.getLocalExt(), typedTask.getSource(), typedTask.getReferenceInfo(), typedTask.getTraceId());
            }
        }
        return new ArrayList();
    }
    /**
     * Content messages are built first, then placeholder messages, and the shared fields are
     * applied afterwards in that same order, so order indices follow that sequence.
     */
    private List<Message2> buildMessageList(String conversationId, List<? extends EmptyDraftPlaceholder> contents, List<? extends MessageContent> messageContents, List<Attachment> attachments, InputSessionTracker inputSessionTracker, Map<String, String> ext, Map<String, String> localExt, String source, ReferenceInfo referenceInfo, String traceId) {
        Conversation conversation = conversationListModel.getConversation(conversationId);
        // An unknown conversation is logged and yields an empty list, so no message is built.
        if (conversation == null) {
            ImCore.INSTANCE.getLogger().error("MessageOperator", "buildMessageList conversation null: " + conversationId);
            return new ArrayList<>();
        }
        ArrayList<Message2> arrayList = new ArrayList<>();
        Message2 lastShowMessage = conversation.getLastShowMessage();
        // New messages are numbered directly after the last shown message. Example: a last shown
        // index of 41 and two messages give 42 and 43; with no last shown message, numbering
        // starts at 1.
        long orderIndex = (lastShowMessage != null ? lastShowMessage.getOrderIndex() : 0) + 1;
        ImCore imCore = ImCore.INSTANCE;
        // In offline or debug mode every message is built with shouldSend false.
        boolean localOnly = imCore.getConfig().isOfflineMode() || imCore.getConfig().isDebugMode();
        for (MessageContent messageContent : messageContents) {
            ImCore contentCore = ImCore.INSTANCE;
            // Content messages carry their encoded content and a freshly generated uuid.
            Message2 message = new Message2.Builder(contentCore.getAccount().getUid(), contentCore.getAccount().getSecUid()).conversation(conversation).msgType(messageContent.getMsgType()).content(messageContent.encode()).source(source).traceId(traceId).uuid(com.ss.android.common.util.IdGenerator.generateId()).shouldSend(!localOnly).build();
            MessageHandler handler = contentCore.getMessageHandler(bizId);
            Intrinsics.checkNotNullExpressionValue(message, "msg");
            // The per-business handler sees each message right after it is built, before the
            // shared fields below are set.
            handler.onMessageBuilt(conversation, message, messageContent);
            arrayList.add(message);
        }
        for (EmptyDraftPlaceholder emptyDraftPlaceholder : contents) {
            ImCore placeholderCore = ImCore.INSTANCE;
            int msgType = placeholderCore.getMessageHandler(bizId).getMsgType(emptyDraftPlaceholder);
            // A negative type from the handler means the placeholder is logged and skipped, so
            // fewer messages than inputs can come back.
            if (msgType <= -1) {
                placeholderCore.getLogger().error("MessageOperator", "buildMessageList msgType unknown: " + msgType);
            } else {
                // Placeholder messages carry the placeholder serialized to JSON; unlike content
                // messages, no uuid is set on this builder.
                Message2 message = new Message2.Builder(placeholderCore.getAccount().getUid(), placeholderCore.getAccount().getSecUid()).conversation(conversation).msgType(msgType).source(source).traceId(traceId).jsonContent(GsonExtKt.toJson(emptyDraftPlaceholder)).build();
                MessageHandler handler = placeholderCore.getMessageHandler(bizId);
                Intrinsics.checkNotNullExpressionValue(message, "msg");
                handler.onMessageBuilt(conversation, message, emptyDraftPlaceholder);
                arrayList.add(message);
            }
        }
        for (Message2 message : arrayList) {
            if (ext != null) {
                message.putExt(ext);
            }
            if (localExt != null) {
                message.putLocalExt(localExt);
            }
            // Order indices are assigned here, after both loops, so placeholder messages get
            // higher indices than content messages.
            message.setOrderIndex(orderIndex);
            orderIndex++;
            if (attachments != null) {
                // The same attachment objects are stamped with each message's uuid in turn, so
                // after the loop each one holds the uuid of the last message, and every message is
                // given the same list.
                for (Attachment attachment : attachments) {
                    attachment.setMsgUuid(message.getUuid());
                }
            }
            message.setAttachments(attachments);
            // When the ignore-sender setting is on, each built message gets read status 1.
            if (IgnoreSenderSettings.INSTANCE.isIgnoreSenderId()) {
                message.setReadStatus(1);
            }
            if (inputSessionTracker != null) {
                // The input session is bound through the sender queue, not stored on the message
                // itself.
                messageTaskQueue.bindInputSession(message, inputSessionTracker);
            }
            if (referenceInfo != null) {
                message.setReferenceInfo(referenceInfo);
            }
        }
        return arrayList;
    }
    @Override
    public void insertMessage(Message2 msg, Listener<Message2> listener) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        imSDKProxy.getMessageManager().insertMessage(msg, listener);
    }
    @Override
    public void sendMessage(Tracer tracer, Message2 msg, Listener<Message2> listener) {
        Intrinsics.checkNotNullParameter(tracer, "tracer");
        Intrinsics.checkNotNullParameter(msg, "msg");
        // A normal send is error code 0 with no error, which routes sendMessageOrFail to the
        // manager's send; a child tracer is passed on, and each later call makes its own child.
        sendMessageOrFail(tracer.child(), msg, listener, 0, null);
    }
    @Override
    public void sendMessageOrFail(Tracer tracer, Message2 msg, Listener<Message2> listener, int errorCode, IMError error) {
        Intrinsics.checkNotNullParameter(tracer, "tracer");
        Intrinsics.checkNotNullParameter(msg, "msg");
        // beforeSend runs on both paths, including the local failure path.
        ImCore.INSTANCE.getMessageHandler(bizId).beforeSend(msg);
        // A non-zero code fails the message locally instead of sending it.
        if (errorCode != 0) {
            // On the failure path the message is first written back through updateMessage without
            // a listener. It is then reported to the SDK monitor with a result that carries the
            // error code. Last, the caller's listener receives the given error, which may be null.
            updateMessage(tracer.child(), msg, null);
            MessageMonitor monitor = imSDKProxy.getMonitor();
            MessageSendResult result = new MessageSendResult();
            result.errorCode = errorCode;
            monitor.onSendFailed(errorCode, msg, result);
            if (listener != null) {
                listener.onStatus(error);
            }
        } else {
            imSDKProxy.getMessageManager().send(msg, listener);
        }
    }
    @Override
    public void flushQueue() { imSDKProxy.getMessageManager().flushQueue(); }
    @Override
    public boolean deleteLocalMessage(Message2 msg, boolean notifyObservers) {
        // A null message returns false without touching the manager.
        if (msg == null) {
            return false;
        }
        return imSDKProxy.getMessageManager().deleteLocalMessage(msg, notifyObservers);
    }
    @Override
    public void deleteMessage(Message2 msg, boolean notifyObservers, Listener<Message2> listener) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        imSDKProxy.getMessageManager().deleteMessage(msg, notifyObservers, listener);
    }
    @Override
    public void updateMessage(Tracer tracer, Message2 msg, Listener<Message2> listener) {
        Intrinsics.checkNotNullParameter(tracer, "tracer");
        Intrinsics.checkNotNullParameter(msg, "msg");
        imSDKProxy.getMessageManager().updateMessage(tracer.child(), msg, listener);
    }
    @Override
    public void recallMessage(Message2 msg, Listener<Message2> listener) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        imSDKProxy.getMessageManager().recallMessage(msg, listener);
    }
    @Override
    public void sendModifyRequest(RequestTag tag, ModifyRequest request, Listener<ModifyRequest> listener, RequestConfig config) {
        Intrinsics.checkNotNullParameter(request, "request");
        imSDKProxy.getMessageManager().sendModifyRequest(request, listener);
    }
    @Override
    public void updateMessages(Tracer tracer, List<? extends Message2> messages) {
        Intrinsics.checkNotNullParameter(tracer, "tracer");
        Intrinsics.checkNotNullParameter(messages, "messages");
        imSDKProxy.getMessageManager().updateMessages(tracer.child(), messages);
    }
    @Override
    public void modifyMessageProperty(Tracer tracer, ModifyMsgPropertyMsg modifyMsgPropertyMsg, Listener<ModifyMsgPropertyMsg> listener, boolean notifyObservers) {
        Intrinsics.checkNotNullParameter(tracer, "tracer");
        Intrinsics.checkNotNullParameter(modifyMsgPropertyMsg, "modifyMsgPropertyMsg");
        imSDKProxy.getMessageManager().modifyMessageProperty(tracer.child(), modifyMsgPropertyMsg, listener, notifyObservers);
    }
    @Override
    public Message2 getMessageById(long msgId) { return imSDKProxy.getImMsgDao().getMessageById(msgId); }
    @Override
    public Message2 getMessageByUuid(String uuid) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        return imSDKProxy.getImMsgDao().getMessageByUuid(uuid);
    }
    @Override
    public boolean containsMessage(long msgId) { return imSDKProxy.getImMsgDao().containsMessage(msgId); }
    @Override
    public List<Message2> getMessagesByIds(List<Long> msgIdList) {
        Intrinsics.checkNotNullParameter(msgIdList, "msgIdList");
        List<Message2> messages = imSDKProxy.getImMsgDao().getMessagesByIds(msgIdList);
        Intrinsics.checkNotNullExpressionValue(messages, "imSDKProxy.imMsgDao.getMessagesByIds(msgIdList)");
        return messages;
    }
    @Override
    public void fetchMessages(Map<Long, String> msgIdWithConvId, Listener<List<Message2>> listener) {
        Intrinsics.checkNotNullParameter(msgIdWithConvId, "msgIdWithConvId");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The map of message id to conversation id goes to the sync manager, and results arrive
        // through the listener.
        imSDKProxy.getMessageSyncManager().fetchMessages(msgIdWithConvId, listener);
    }
    @Override
    public void refreshMessages(String conversationID, List<? extends Message2> messages, Listener<List<Message2>> callback) {
        Intrinsics.checkNotNullParameter(conversationID, "conversationID");
        Intrinsics.checkNotNullParameter(messages, "messages");
        Intrinsics.checkNotNullParameter(callback, "callback");
        imSDKProxy.getMessageSyncManager().refreshMessages(conversationID, messages, callback);
    }
    @Override
    public void updateLocalExt(Tracer tracer, Message2 msg, Listener<Message2> listener) {
        Intrinsics.checkNotNullParameter(tracer, "tracer");
        Intrinsics.checkNotNullParameter(msg, "msg");
        // A message without a uuid or local ext is rejected: the listener, if any, gets an error,
        // and the manager is not called.
        if (msg.getUuid() == null || msg.getLocalExt() == null) {
            if (listener != null) {
                listener.onStatus(IMError.builder().message("invalid msg parameters").build());
            }
        } else {
            imSDKProxy.getMessageManager().updateLocalExt(tracer.child(), msg.getUuid(), msg.getLocalExt(), listener);
        }
    }
    @Override
    public void updateLocalExts(Tracer tracer, List<? extends Message2> msgList, boolean notifyObservers) {
        Intrinsics.checkNotNullParameter(tracer, "tracer");
        Intrinsics.checkNotNullParameter(msgList, "msgList");
        // An empty list does nothing; a non-empty list whose messages all lack a uuid still calls
        // the manager, with an empty map.
        if (!msgList.isEmpty()) {
            List<Message2> arrayList = new ArrayList<>();
            for (Message2 msg : msgList) {
                if (msg.getUuid() != null) {
                    arrayList.add(msg);
                }
            }
            // The capacity is Kotlin's mapCapacity of the filtered size, raised to at least 16.
            // Example: 3 messages give 3 / 0.75 + 1 = 5, which is raised to 16.
            Map linkedHashMap = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(arrayList, 10)), 16));
            for (Message2 message : arrayList) {
                // Keys are uuids in list order; a duplicate uuid keeps its first position but
                // takes the later message's local ext, which may be null.
                Pair pair = TuplesKt.to(message.getUuid(), message.getLocalExt());
                linkedHashMap.put(pair.getFirst(), pair.getSecond());
            }
            imSDKProxy.getMessageManager().updateLocalExts(tracer.child(), linkedHashMap, notifyObservers);
        }
    }
    @Override
    public void insertMessages(Tracer tracer, List<? extends Message2> msgList) {
        Intrinsics.checkNotNullParameter(tracer, "tracer");
        Intrinsics.checkNotNullParameter(msgList, "msgList");
        // prepareMessages runs on the whole list before insertMessages stores it.
        imSDKProxy.getMessageManager().prepareMessages(msgList);
        imSDKProxy.getMessageManager().insertMessages(tracer.child(), msgList);
    }
    @Override
    public void syncAll(Tracer tracer, boolean force) {
        Intrinsics.checkNotNullParameter(tracer, "tracer");
        imSDKProxy.getMessageSyncManager().syncAll(tracer.child(), force);
    }
    @Override
    public void syncMessage(Tracer tracer, String msgUuid, boolean force) {
        Intrinsics.checkNotNullParameter(tracer, "tracer");
        Intrinsics.checkNotNullParameter(msgUuid, "msgUuid");
        imSDKProxy.getMessageSyncManager().syncMessage(tracer.child(), msgUuid, force);
    }
    @Override
    public List<Message2> queryMessages(String conversationId, long fromIndex, long toIndex, Integer limit, boolean ascending, int[] msgTypes, boolean includeDeleted, boolean includeInvisible) {
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        // A null limit is passed to the DAO as 0.
        List<Message2> messages = imSDKProxy.getImMsgDao().queryMessages(conversationId, fromIndex, toIndex, limit != null ? limit.intValue() : 0, ascending, msgTypes, includeDeleted, includeInvisible);
        // A null DAO result becomes an empty list, so callers never receive null from here.
        return messages == null ? CollectionsKt.emptyList() : messages;
    }
    public static final class Companion {
        private Companion() {}
    }
}
