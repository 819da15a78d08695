package handler;

import com.bytedance.im.core.internal.utils.RequestReason;
import com.bytedance.im.core.model.Message2;

import im.callback.Listener;

import java.util.List;
import java.util.Map;

/**
 * What the IM handler center answers for the client: completing a request (with its reason, and an
 * extension), refreshing the status of a conversation's messages, marking a conversation read, and
 * finding messages by their server ids (server message id -> conversation id).
 */
public interface HandlerCallback {
    void complete(RequestReason body, Boolean immediate);

    void completeWith(RequestReason body, String ext, Boolean immediate);

    void updateStatus(String conversationId, List<Message2> list, Listener<List<Message2>> callback);

    void sendMessageAsync(int inboxType, long conversationShortId, Listener<Object> callback);

    void queryKeys(Map<Long, String> sids, Listener<List<Message2>> listener);
}
