package helper;

import im.core.client.ImClientApi;

/**
 * An IM client's sync helper (ImClientCore.getSyncHelper). The client resets it at logout; no
 * caller keeps sync state in it yet, so reset has nothing to drop.
 */
public final class SyncHelper {
    public SyncHelper(ImClientApi client) {
    }

    public void reset() {
    }
}
