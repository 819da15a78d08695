package puller;

import com.bytedance.im.core.proto.BusinessID;

import im.core.client.ImClientCore;

import opt.SDKMessagePuller;

/**
 * Makes the message puller of one business's client (IMCoreManager, once).
 */
public final class PullerFactory {
    private PullerFactory() {
    }

    public static SDKMessagePuller create(BusinessID businessId, ImClientCore client) {
        return new SDKMessagePuller(businessId, client);
    }
}
