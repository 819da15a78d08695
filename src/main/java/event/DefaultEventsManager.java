package event;

import im.core.client.ImClientCore;

/**
 * The events manager of one client (IMCoreManager builds it on first use).
 */
public final class DefaultEventsManager implements EventsManager {
    private final ImClientCore client;

    public DefaultEventsManager(ImClientCore client) {
        this.client = client;
    }
}
