// Stands for one of the IM SDK's request handlers that IMHandlerCenter drives (the messaging server is an outside host, not here):
// it tells the server the user is typing in a conversation. No server here: only logged.
package im.center;

import im.core.client.ImClientCore;

public class TypingEventSender {
    private final ImClientCore client;

    public TypingEventSender(ImClientCore client) {
        this.client = client;
    }

    public void send(int inboxType, String conversationId, int conversationType, long conversationShortId) {
        client.getLogger().info("TypingEventSender", "typing in " + conversationId);
    }
}
