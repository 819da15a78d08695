// Stands for one of the IM SDK's request handlers that IMHandlerCenter drives (the messaging server is an outside host, not here):
// it clears a conversation's messages on the server. No server here: only logged.
package im.center;

import im.core.client.ImClientCore;

public class ConversationClearTask {
    private final ImClientCore client;

    public ConversationClearTask(ImClientCore client) {
        this.client = client;
    }

    public void clear(String conversationId) {
        client.getLogger().info("ConversationClearTask", "clear " + conversationId);
    }
}
