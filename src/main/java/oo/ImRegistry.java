package oo;

import app.im.message.SdkConversationRepository;

import com.bytedance.im.core.proto.BusinessID;

import im.client2.ImClient;

import java.util.EnumMap;
import java.util.Map;

import proxy.ImSdkProxy;

/**
 * The IM objects of each business, one set per BusinessID, each made on first use: the SDK proxy and
 * the conversation client over it.
 */
public final class ImRegistry {
    private static final Map<BusinessID, ImRegistry> REGISTRIES = new EnumMap<>(BusinessID.class);

    private final ImSdkProxy sdkProxy;
    private ImClient imClient;

    private ImRegistry() {
        this.sdkProxy = new ImSdkProxy();
    }

    public static synchronized ImRegistry get(BusinessID bizId) {
        ImRegistry registry = REGISTRIES.get(bizId);
        if (registry == null) {
            registry = new ImRegistry();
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
}
