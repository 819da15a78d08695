// Stand-in for the IM SDK's sync manager (syncing with the messaging server, an outside host): no
// server to sync with; start and stop are logged, and a message marked for async sync is logged.
package sync;

import im.core.client.ImClientCore;

public class DefaultSyncManager implements SyncManager {
    private final ImClientCore client;

    public DefaultSyncManager(ImClientCore client) {
        this.client = client;
    }

    @Override
    public void start() {
        client.getLogger().info("SyncManager", "start, no messaging server");
    }

    @Override
    public void stop() {
        client.getLogger().info("SyncManager", "stop");
    }

    @Override
    public void markAsync(String messageUuid) {
        client.getLogger().debug("SyncManager", "markAsync " + messageUuid);
    }
}
