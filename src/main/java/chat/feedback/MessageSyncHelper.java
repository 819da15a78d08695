package chat.feedback;

import app.im.dispatch.MessageDispatcher;

import com.bytedance.im.core.internal.utils.Tracer;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;

import im.client2.MessageOperator;

import java.util.List;

/**
 * Keeps a business's stored messages in step with the ones a page holds: sync writes their changed
 * local state through the business's message operator; a preload's fetch result (the shared posts
 * fetched or failed) makes their rows bind again.
 */
public final class MessageSyncHelper {
    public static final MessageSyncHelper INSTANCE = new MessageSyncHelper();

    private MessageSyncHelper() {
    }

    public void sync(List<? extends Message2> messages, boolean notifyObservers, BusinessID bizId) {
        if (messages.isEmpty()) {
            return;
        }
        MessageOperator.forBusiness(bizId).updateMessages(new Tracer(), messages, notifyObservers);
    }

    public void applyFetchResult(List<? extends Message2> messages, AwemeFetchManager.QueryResult result, BusinessID bizId) {
        if (result.getSuccessIds().isEmpty() && result.getFailedIds().isEmpty()) {
            return;
        }
        for (Message2 message : messages) {
            MessageDispatcher.DEFAULT.forceRefresh(message, bizId);
        }
    }
}
