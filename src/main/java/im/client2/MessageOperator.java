package im.client2;

import com.bytedance.im.core.internal.utils.Tracer;
import com.bytedance.im.core.model.IMError;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.model.ModifyMsgPropertyMsg;
import com.bytedance.im.core.proto.BusinessID;

import im.callback.Listener;
import oo.ImRegistry;

import java.util.List;
import java.util.Map;

/**
 * Message operations of one business: builds outgoing messages from a send task, sends, stores,
 * updates, recalls and deletes them, and reads the local message table. Get one through forBusiness.
 */
public interface MessageOperator {
    static MessageOperator forBusiness(BusinessID bizId) {
        return ImRegistry.get(bizId).getMessageOperator();
    }

    List<Message2> buildMessagesFromTask(EventTracker.Task task);

    void insertMessage(Message2 msg, Listener<Message2> listener);

    void sendMessage(Tracer tracer, Message2 msg, Listener<Message2> listener);

    void sendMessageOrFail(Tracer tracer, Message2 msg, Listener<Message2> listener, int errorCode, IMError error);

    void flushQueue();

    boolean deleteLocalMessage(Message2 msg, boolean notifyObservers);

    void deleteMessage(Message2 msg, boolean notifyObservers, Listener<Message2> listener);

    void updateMessage(Tracer tracer, Message2 msg, Listener<Message2> listener);

    /**
     * Sends a message property modify request (a user's reactions): the stored message (or the request's own copy
     * when none is stored) takes its operations, once the messaging server has taken them when the IM core runs,
     * and the listener hears the request.
     */
    void sendModifyRequest(com.bytedance.im.core.internal.utils.RequestTag tag, com.bytedance.im.core.model.ModifyRequest request,
            Listener<com.bytedance.im.core.model.ModifyRequest> listener, requestconfig.RequestConfig config);

    void recallMessage(Message2 msg, Listener<Message2> listener);

    void updateMessages(Tracer tracer, List<? extends Message2> messages);

    /** Writes the messages' changed local ext (what the callers of this form change), notifying observers when asked. */
    default void updateMessages(Tracer tracer, List<? extends Message2> messages, boolean notifyObservers) {
        updateLocalExts(tracer, messages, notifyObservers);
    }

    void modifyMessageProperty(Tracer tracer, ModifyMsgPropertyMsg modifyMsgPropertyMsg, Listener<ModifyMsgPropertyMsg> listener, boolean notifyObservers);

    Message2 getMessageById(long msgId);

    Message2 getMessageByUuid(String uuid);

    boolean containsMessage(long msgId);

    List<Message2> getMessagesByIds(List<Long> msgIdList);

    void fetchMessages(Map<Long, String> msgIdWithConvId, Listener<List<Message2>> listener);

    void refreshMessages(String conversationID, List<? extends Message2> messages, Listener<List<Message2>> callback);

    void updateLocalExt(Tracer tracer, Message2 msg, Listener<Message2> listener);

    void updateLocalExts(Tracer tracer, List<? extends Message2> msgList, boolean notifyObservers);

    void insertMessages(Tracer tracer, List<? extends Message2> msgList);

    void syncAll(Tracer tracer, boolean force);

    void syncMessage(Tracer tracer, String msgUuid, boolean force);

    List<Message2> queryMessages(String conversationId, long fromIndex, long toIndex, Integer limit, boolean ascending, int[] msgTypes, boolean includeDeleted, boolean includeInvisible);
}
