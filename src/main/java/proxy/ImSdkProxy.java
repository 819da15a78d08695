package proxy;

import com.bytedance.im.core.internal.utils.MessageMonitor;
import com.bytedance.im.core.model.ConversationManager;
import com.bytedance.im.core.model.MessageManager;
import com.bytedance.im.core.model.PropertyModel;

import im.conversation.ConversationClient;
import im.util.AccountUtil;

/**
 * The IM SDK as one business sees it: its conversation manager, made on first use for the signed-in
 * user, the model of each conversation, the conversations' property store, and the message manager (which is
 * also the SDK's message table and sync manager) with its monitor.
 */
public final class ImSdkProxy {
    private ConversationManager conversationManager;
    private PropertyModel propertyModel;
    private MessageManager messageManager;
    private final MessageMonitor monitor = new MessageMonitor();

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

    public synchronized PropertyModel getPropertyModel() {
        if (propertyModel == null) {
            propertyModel = new PropertyModel();
        }
        return propertyModel;
    }

    public synchronized MessageManager getMessageManager() {
        if (messageManager == null) {
            messageManager = new MessageManager();
        }
        return messageManager;
    }

    public MessageManager getImMsgDao() {
        return getMessageManager();
    }

    public MessageManager getMessageSyncManager() {
        return getMessageManager();
    }

    public MessageMonitor getMonitor() {
        return monitor;
    }
}
