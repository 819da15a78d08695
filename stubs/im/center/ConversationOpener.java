// Stands for one of the IM SDK's request handlers that IMHandlerCenter drives (the messaging server is an outside host, not here):
// it tells the server a conversation was opened. No server here: only logged.
package im.center;

import im.core.client.ImClientCore;

public class ConversationOpener {
    private final ImClientCore client;

    public ConversationOpener(ImClientCore client) {
        this.client = client;
    }

    public void open(String conversationId) {
        client.getLogger().info("ConversationOpener", "open " + conversationId);
    }
}
