package proxy;

import com.bytedance.im.core.internal.utils.MessageMonitor;
import com.bytedance.im.core.model.ConversationManager;
import com.bytedance.im.core.model.MessageManager;
import com.bytedance.im.core.model.PropertyModel;

import sdkmodel.MessageListModel;

import im.client2.Initializable;
import im.conversation.ConversationClient;
import im.entry.EntryPoint;
import im.util.AccountUtil;

/**
 * The IM SDK as one business sees it: its conversation manager, made on first use for the signed-in
 * user, the model of each conversation, the conversations' property store, and the message manager (which is
 * also the SDK's message table and sync manager) with its monitor, and a message-list model per conversation
 * view. As the SDK manager (Initializable) it makes its managers on init and keeps the entry point it is set to.
 */
public final class ImSdkProxy implements Initializable {
    private ConversationManager conversationManager;
    private PropertyModel propertyModel;
    private MessageManager messageManager;
    private final MessageMonitor monitor = new MessageMonitor();
    private volatile EntryPoint entryPoint;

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

    /** Makes the SDK's managers now, if not yet made (what they hold is kept, forced or not). */
    @Override
    public synchronized void init(boolean force) {
        getConversationManager();
        getMessageManager();
    }

    @Override
    public void setOptions(EntryPoint options) {
        this.entryPoint = options;
    }

    /** Where the IM was entered from last (the option set), or null. */
    public EntryPoint getEntryPoint() {
        return entryPoint;
    }

    /** A message-list model of the conversation over the stored messages. */
    public MessageListModel createMessageModel(String conversationId, boolean observe, boolean preload, boolean remoteFetch) {
        MessageListModel model = new MessageListModel(conversationId, getMessageManager());
        if (preload) {
            model.refresh();
        }
        return model;
    }
}
