// Stands for one of the IM SDK's request handlers that IMHandlerCenter drives (the messaging server is an outside host, not here):
// it flushes the messages waiting to be sent: the use-case client's send queue.
package im.center;

import im.core.client.ImClientCore;

public class PendingFlusher {
    private final ImClientCore client;

    public PendingFlusher(ImClientCore client) {
        this.client = client;
    }

    public void flush() {
        client.getServices().getUseCaseClient().flushSending();
    }
}
