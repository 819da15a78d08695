package opt;

import com.bytedance.im.core.proto.BusinessID;

import im.core.client.ImClientCore;

import imhooks.ImSdkListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Pulls one business's messages through its client (IMCoreApi.pullMessages): one inbox, or all of
 * them; the host bridge tells it when a first page is asked for (it pulls all inboxes then) and
 * when the server refused the IM token (pulls wait until the next first page).
 */
public final class SDKMessagePuller implements ImSdkListener {
    private final BusinessID businessId;
    private final ImClientCore client;
    private volatile boolean tokenInvalid;

    public SDKMessagePuller(BusinessID businessId, ImClientCore client) {
        this.businessId = businessId;
        this.client = client;
    }

    /** Pulls the inbox of this type, or every inbox when allInboxes is set. */
    @SuppressWarnings("unchecked")
    public void pull(int inboxType, Map<String, ? extends Object> params, boolean allInboxes) {
        if (tokenInvalid) {
            client.getLogger().info("SDKMessagePuller " + businessId + " pull skipped, token invalid");
            return;
        }
        Map<String, Object> extras = params == null ? new HashMap<>() : (Map<String, Object>) params;
        if (allInboxes) {
            client.getAllMessages(0, extras);
        } else {
            client.draviVio(inboxType, 0, extras);
        }
    }

    @Override
    public void onFirstPage() {
        tokenInvalid = false;
        pull(0, null, true);
    }

    @Override
    public void onTokenInvalid() {
        tokenInvalid = true;
    }
}
