package proxy;

import api.IMCoreApi;

import com.bytedance.im.core.internal.utils.MessageMonitor;
import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.IMError;
import com.bytedance.im.core.model.ConversationManager;
import com.bytedance.im.core.model.MessageManager;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.model.PropertyModel;
import com.bytedance.im.core.proto.BusinessID;

import im.callback.Listener;
import im.client.IMCoreManager;
import im.core.client.IMConfig;

import java.util.Collections;
import java.util.List;

import sdkmodel.MessageListModel;

import im.client2.Initializable;
import im.conversation.ConversationClient;
import im.entry.EntryPoint;
import im.util.AccountUtil;

import observer.MessageObserver;

/**
 * The IM SDK as one business sees it: its conversation manager, made on first use for the signed-in
 * user, the model of each conversation, the conversations' property store, and the message manager (which is
 * also the SDK's message table and sync manager) with its monitor, and a message-list model per conversation
 * view. As the SDK manager (Initializable) it makes its managers on init and keeps the entry point it is set to.
 * The business's IM core (IMCoreManager) starts with its conversation manager, for the signed-in user, when the
 * setting snail.im.host names the messaging server: the core logs in there (its login pulls every inbox); the
 * managers hand sends and syncs on to it, and take each message that it stores (pulled or sent) into the
 * message manager and its conversation's last message and unread count; a conversation first met in a
 * message is fetched from the server through the core.
 */
public final class ImSdkProxy implements Initializable {
    private final BusinessID bizId;
    private IMCoreApi core;
    private ConversationManager conversationManager;
    private PropertyModel propertyModel;
    private MessageManager messageManager;
    private final MessageMonitor monitor = new MessageMonitor();
    private volatile EntryPoint entryPoint;
    private final java.util.Set<String> learning = new java.util.HashSet<>();

    public ImSdkProxy(BusinessID bizId) {
        this.bizId = bizId;
    }

    public synchronized ConversationManager getConversationManager() {
        if (conversationManager == null) {
            conversationManager = new ConversationManager(AccountUtil::getCurrentUidLong);
            conversationManager.setCore(this::getCore);
        }
        getCore();
        return conversationManager;
    }

    /** The business's IM core, logged in for the signed-in user; null while no one is signed in or no messaging server is set. */
    public synchronized IMCoreApi getCore() {
        String host = System.getProperty("snail.im.host");
        if (core == null && host != null && AccountUtil.getCurrentUidLong() > 0) {
            core = new IMCoreManager(bizId);
            MessageManager messages = getMessageManager();
            messages.addChangeListener(message -> {
                String id = message.getConversationId();
                if (id != null && getConversationManager().getConversation(id) == null) {
                    learn(message);
                    return;
                }
                onMessage(message);
            });
            core.getImClient().getServices().getObserverUtils().addMessageObserver(new MessageObserver() {
                @Override
                public void onMessagesAdded(List<Message2> added, int index, com.bytedance.im.core.model.MessageExtra extra) {
                    messages.insertMessages(null, added);
                }

                @Override
                public void onMessageAdded(Message2 message) {
                    messages.insertMessages(null, Collections.singletonList(message));
                }

                @Override
                public void onMessageUpdated(int index, Message2 message, com.bytedance.im.core.model.MessageUpdate update) {
                    messages.insertMessages(null, Collections.singletonList(message));
                }
            });
            IMConfig config = IMConfig.createDefault();
            config.httpHost = host;
            config.enableLazyInit = true;
            core.getImClient().login(config, null);
        }
        return core;
    }

    /**
     * A message of a conversation the conversation manager does not hold: the core fetches the conversation
     * from the messaging server (its type, members, a group's name and owner, the stranger mark), once; the
     * manager keeps it and takes the conversation's messages. When the server gives none, the manager makes
     * a single chat from the message's conversation id.
     */
    private void learn(Message2 message) {
        String id = message.getConversationId();
        synchronized (learning) {
            if (!learning.add(id)) {
                return;
            }
        }
        core.getImClient().getServices().getHandlerCenter().fetchConversation(id, false, new Listener<Conversation>() {
            @Override
            public void onItem(Conversation conversation) {
                if (getConversationManager().getConversation(id) == null) {
                    getConversationManager().saveConversation(conversation);
                }
                learned();
            }

            @Override
            public void onStatus(IMError error) {
                learned();
            }

            private void learned() {
                synchronized (learning) {
                    learning.remove(id);
                }
                onMessage(message);
            }
        });
    }

    /** The message's conversation takes it as its last message and unread count; the core's table keeps the conversation. */
    private void onMessage(Message2 message) {
        MessageManager messages = getMessageManager();
        Conversation c = getConversationManager().onMessage(message,
                messages.getLatestMessages(message.getConversationId(), Integer.MAX_VALUE, Collections.emptyList()));
        if (c != null && core.getImClient().getServices().getConversationDao().getConversation(c.getConversationId()) == null) {
            core.getImClient().getServices().getConversationDao().insertConversation(c);
        }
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
            messageManager = new MessageManager(this::getCore);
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
