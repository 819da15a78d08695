package proxy;

import com.bytedance.im.core.model.ConversationManager;

import im.conversation.ConversationClient;
import im.util.AccountUtil;

/**
 * The IM SDK as one business sees it: its conversation manager, made on first use for the signed-in
 * user, and the model of each conversation.
 */
public final class ImSdkProxy {
    private ConversationManager conversationManager;

    public synchronized ConversationManager getConversationManager() {
        if (conversationManager == null) {
            conversationManager = new ConversationManager(AccountUtil::getCurrentUidLong);
        }
        return conversationManager;
    }

    /** The SDK calls that are not about one conversation's model (clear its messages, release it). */
    public ConversationManager getSdk() {
        return getConversationManager();
    }

    public ConversationClient getDelegate(String conversationId) {
        return getConversationManager().getConversationClient(conversationId);
    }
}
