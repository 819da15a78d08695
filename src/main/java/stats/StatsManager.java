package stats;

import im.core.client.ImClientCore;

/**
 * The stats manager of one IM client (IMCoreManager builds it on first use); no caller calls a
 * member of it yet.
 */
public final class StatsManager {
    private final ImClientCore client;

    public StatsManager(ImClientCore client) {
        this.client = client;
    }
}
