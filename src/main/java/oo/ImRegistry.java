package oo;

import app.im.message.ConversationModelImpl;
import app.im.message.ConversationPropertyStore;
import app.im.message.MessageModelImpl;
import app.im.message.MessageOperatorImpl;
import app.im.message.MessageTaskQueue;
import app.im.message.SdkConversationRepository;

import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.keva.Keva;

import im.client2.ConversationApi;
import im.client2.ConversationSender;
import im.business.MessageRepository;
import im.client2.ImClient;
import im.client2.MessageListPager;
import im.client2.MessageOperator;
import im.client2.PropertyApi;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import observer.MessageObserver;
import im.core.ImMessageRepository;
import proxy.ImSdkProxy;

/**
 * The IM objects of each business, one set per BusinessID, each made on first use: the SDK proxy, the
 * conversation client over it, each conversation's model, the property api, the message task queue and the message
 * operator (with the business's global message observer), the message repository and each conversation view's message
 * list pager; also the business's key-value values
 * (kept in Keva; a uid key reads its single chat's conversation id, a single chat's conversation id
 * key its other user's uid) and each conversation's key-value table (kept by the SDK).
 */
public final class ImRegistry {
    private static final Map<BusinessID, ImRegistry> REGISTRIES = new EnumMap<>(BusinessID.class);

    private final BusinessID bizId;
    private final ImSdkProxy sdkProxy;
    private final MessageObserver messageObserver = new MessageObserver() { };
    private final Keva values;
    private final Map<String, ConversationApi> conversations = new HashMap<>();
    private ImClient imClient;
    private PropertyApi propertyApi;
    private ConversationSender conversationSender;
    private MessageOperator messageOperator;
    private MessageRepository messageRepository;

    private ImRegistry(BusinessID bizId) {
        this.bizId = bizId;
        this.sdkProxy = new ImSdkProxy(bizId);
        this.values = Keva.getRepo("im_kv_" + bizId.name());
    }

    public static synchronized ImRegistry get(BusinessID bizId) {
        ImRegistry registry = REGISTRIES.get(bizId);
        if (registry == null) {
            registry = new ImRegistry(bizId);
            REGISTRIES.put(bizId, registry);
        }
        return registry;
    }

    public ImSdkProxy getSdkProxy() {
        return sdkProxy;
    }

    public synchronized ImClient getImClient() {
        if (imClient == null) {
            imClient = new SdkConversationRepository(sdkProxy);
        }
        return imClient;
    }

    public synchronized PropertyApi getPropertyApi() {
        if (propertyApi == null) {
            propertyApi = new ConversationPropertyStore(sdkProxy);
        }
        return propertyApi;
    }

    public synchronized ConversationSender getConversationSender() {
        if (conversationSender == null) {
            conversationSender = new MessageTaskQueue(getImClient());
        }
        return conversationSender;
    }

    public synchronized MessageOperator getMessageOperator() {
        if (messageOperator == null) {
            messageOperator = new MessageOperatorImpl(bizId, sdkProxy, getImClient(), getConversationSender(), messageObserver);
        }
        return messageOperator;
    }

    public synchronized MessageRepository getMessageRepository() {
        if (messageRepository == null) {
            messageRepository = new ImMessageRepository(sdkProxy);
        }
        return messageRepository;
    }

    /** A new pager over the conversation's messages (preload: load the newest page now). */
    public MessageListPager getMessageListPager(String conversationId, boolean preload, boolean remoteFetch) {
        return new MessageModelImpl(conversationId, preload, remoteFetch, sdkProxy, sdkProxy, bizId);
    }

    public synchronized ConversationApi getConversationApi(String conversationId) {
        ConversationApi api = conversations.get(conversationId);
        if (api == null) {
            api = new ConversationModelImpl(conversationId, sdkProxy, getImClient());
            conversations.put(conversationId, api);
        }
        return api;
    }

    /**
     * The single-chat conversation id of the signed-in user and the user key (a uid), as
     * ConversationApi.getStringByLongId asks it for a chat settings page's user; else what is kept
     * under key.
     */
    public String getStringValue(String key) {
        String sessionId = ConversationApi.Companion.toSessionId(ConversationApi.companion, key, bizId, 0, null);
        return sessionId != null ? sessionId : values.getString(key, null);
    }

    /** The value of key kept for the index-th entry. */
    public String getStringByIndex(int index, String key) {
        return values.getString(index + ":" + key, null);
    }

    /**
     * The other user's uid of the single chat whose conversation id is key (the "to_user_id" the
     * IM events report): the id part that is not the signed-in user; else what is kept under key.
     */
    public long getLongValue(String key) {
        String[] parts = key != null ? key.split(":") : new String[0];
        if (parts.length == 4 && "1".equals(parts[1])) {
            long me = im.util.AccountUtil.getCurrentUidLong();
            for (int i = 2; i < 4; i++) {
                Long uid = kotlin.text.StringsKt.toLongOrNull(parts[i]);
                if (uid != null && uid != me) {
                    return uid;
                }
            }
        }
        return values.getLong(key, 0L);
    }

    public int getIntValue(String key) {
        return values.getInt(key, 0);
    }

    public String getKvValue(String conversationId, String key) {
        return sdkProxy.getConversationManager().getKvValue(conversationId, key);
    }

    public boolean setKvValue(String conversationId, String key, String value) {
        Map<String, String> one = new HashMap<>();
        one.put(key, value);
        return setKvValues(conversationId, one);
    }

    public boolean setKvValues(String conversationId, Map<String, String> values) {
        return sdkProxy.getConversationManager().setKvValues(conversationId, values);
    }
}
