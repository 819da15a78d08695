package oo;

import app.im.message.ConversationModelImpl;
import app.im.message.ConversationPropertyStore;
import app.im.message.SdkConversationRepository;

import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.keva.Keva;

import im.client2.ConversationApi;
import im.client2.ImClient;
import im.client2.PropertyApi;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import proxy.ImSdkProxy;

/**
 * The IM objects of each business, one set per BusinessID, each made on first use: the SDK proxy, the
 * conversation client over it, each conversation's model and the property api; also the business's key-value values
 * (kept in Keva) and each conversation's key-value table (kept by the SDK).
 */
public final class ImRegistry {
    private static final Map<BusinessID, ImRegistry> REGISTRIES = new EnumMap<>(BusinessID.class);

    private final ImSdkProxy sdkProxy;
    private final Keva values;
    private final Map<String, ConversationApi> conversations = new HashMap<>();
    private ImClient imClient;
    private PropertyApi propertyApi;

    private ImRegistry(BusinessID bizId) {
        this.sdkProxy = new ImSdkProxy();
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

    public synchronized ConversationApi getConversationApi(String conversationId) {
        ConversationApi api = conversations.get(conversationId);
        if (api == null) {
            api = new ConversationModelImpl(conversationId, sdkProxy, getImClient());
            conversations.put(conversationId, api);
        }
        return api;
    }

    public String getStringValue(String key) {
        return values.getString(key, null);
    }

    /** The value of key kept for the index-th entry. */
    public String getStringByIndex(int index, String key) {
        return values.getString(index + ":" + key, null);
    }

    public long getLongValue(String key) {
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
