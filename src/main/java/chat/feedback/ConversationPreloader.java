package chat.feedback;

import com.bytedance.im.core.model.IMError;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;

import im.callback.Listener;
import im.client2.MessageOperator;
import im.util.IMLog;

import java.util.List;

/**
 * Fetches a conversation's messages ahead of their page: the business's message operator refreshes
 * them from the server; a failure is only logged (the page shows the stored ones).
 */
public final class ConversationPreloader {
    public static final ConversationPreloader INSTANCE = new ConversationPreloader();

    private ConversationPreloader() {
    }

    public void prefetch(String conversationId, List<? extends Message2> messages, BusinessID bizId) {
        if (messages.isEmpty()) {
            return;
        }
        MessageOperator.forBusiness(bizId).refreshMessages(conversationId, messages, new Listener<List<Message2>>() {
            @Override
            public void onItem(List<Message2> data) {
            }

            @Override
            public void onStatus(IMError error) {
                IMLog.info("ConversationPreloader", "prefetch " + conversationId + " failed: " + error);
            }
        });
    }
}
