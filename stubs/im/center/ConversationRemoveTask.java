// Stands for one of the IM SDK's request handlers that IMHandlerCenter drives (the messaging server is an outside host, not here):
// it removes a conversation on the server. No server here: only logged.
package im.center;

import im.core.client.ImClientCore;

public class ConversationRemoveTask {
    private final ImClientCore client;

    public ConversationRemoveTask(ImClientCore client) {
        this.client = client;
    }

    public void remove(String conversationId) {
        client.getLogger().info("ConversationRemoveTask", "remove " + conversationId);
    }
}
