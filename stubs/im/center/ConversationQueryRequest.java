// Stands for one of the IM SDK's request handlers that IMHandlerCenter drives (the messaging server is an outside host, not here):
// it removes a conversation from its inbox on the server, or asks the server for its members. No server
// here: only logged.
package im.center;

import im.core.client.ImClientCore;

public class ConversationQueryRequest {
    private final ImClientCore client;

    public ConversationQueryRequest(ImClientCore client) {
        this.client = client;
    }

    public void query(String conversationId, Object extra) {
        client.getLogger().info("ConversationQueryRequest", "query members of " + conversationId);
    }

    public void remove(String conversationId, Object extra) {
        client.getLogger().info("ConversationQueryRequest", "remove " + conversationId);
    }
}
