// Stands for the IM SDK's stranger-conversation handler that IMHandlerCenter drives (the messaging server is an outside host, not here):
// it tells the server a stranger (message request) conversation was opened. No server here: only logged.
package stranger;

import im.core.client.ImClientCore;

public class StrangerConversationOpener {
    private final ImClientCore client;

    public StrangerConversationOpener(ImClientCore client) {
        this.client = client;
    }

    public void open(String conversationId) {
        client.getLogger().info("StrangerConversationOpener", "open " + conversationId);
    }
}
