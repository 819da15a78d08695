// Stands for one of the IM SDK's request handlers that IMHandlerCenter drives (the messaging server is an outside host, not here):
// it pulls (or syncs) one inbox's new messages from the server; the client's message listener is what
// pulls them, so both go to the use-case client's getMessagesByUser.
package im.center;

import im.core.client.ImClientCore;

public class InboxPuller {
    private final ImClientCore client;
    private final int inboxType;

    public InboxPuller(ImClientCore client, int inboxType) {
        this.client = client;
        this.inboxType = inboxType;
    }

    public void process() {
        client.getServices().getUseCaseClient().getMessagesByUser(inboxType, 0, null);
    }

    public void sync(boolean force) {
        client.getServices().getUseCaseClient().getMessagesByUser(inboxType, force ? 1 : 0, null);
    }
}
