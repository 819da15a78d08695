// Stands for one of the IM SDK's request handlers that IMHandlerCenter drives (the messaging server is an outside host, not here):
// it stores message bodies the server sent for an inbox. No server here: only logged.
package im.center;

import com.bytedance.im.core.proto.MessageBody;

import im.core.client.ImClientCore;

import java.util.Map;

public final class MessageBodyUpdater {
    private MessageBodyUpdater() {
    }

    public static void update(ImClientCore client, int inboxType, Map<String, MessageBody> bodies, boolean deleteOrUpdateUi) {
        client.getLogger().info("MessageBodyUpdater", "update " + bodies.size() + " bodies of inbox " + inboxType);
    }
}
