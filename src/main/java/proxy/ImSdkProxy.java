package proxy;

import com.bytedance.im.core.model.ConversationManager;

import im.util.AccountUtil;

/**
 * The IM SDK as one business sees it: its conversation manager, made on first use for the signed-in
 * user.
 */
public final class ImSdkProxy {
    private ConversationManager conversationManager;

    public synchronized ConversationManager getConversationManager() {
        if (conversationManager == null) {
            conversationManager = new ConversationManager(AccountUtil::getCurrentUidLong);
        }
        return conversationManager;
    }
}
