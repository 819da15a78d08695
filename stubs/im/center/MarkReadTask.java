// Stands for one of the IM SDK's request handlers that IMHandlerCenter drives (the messaging server is an outside host, not here):
// it marks a conversation read on the server. No server here: a mark is only logged, a mark with a
// listener fails.
package im.center;

import im.core.client.ImClientCore;
import packet.ImPacket;
import packet.ImPacketListener;

public class MarkReadTask {
    private final ImClientCore client;

    public MarkReadTask(ImClientCore client) {
        this.client = client;
    }

    public void mark(int inboxType, long conversationShortId) {
        client.getLogger().info("MarkReadTask", "mark read " + conversationShortId);
    }

    public void markWithCallback(int inboxType, long conversationShortId, ImPacketListener callback, Object extra) {
        callback.onFailure(ImPacket.createError(client, -1));
    }
}
