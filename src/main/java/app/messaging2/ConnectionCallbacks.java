/*
 * Lists callbacks for connection retry, connect and disconnect, plus one that hands over an
 * InboxItem, an error, or both.
 */
package app.messaging2;

import inboxitem.InboxItem;

public interface ConnectionCallbacks {
    void onRetry();

    void onConnected();

    void onDisconnected();

    void onReceivedDMData(InboxItem dmData, Throwable throwable);

    final class Defaults {
        /**
         * Stands in for default arguments: bit 1 of i sets dmData to null, bit 2 sets throwable to
         * null, and a non-null obj throws; for example i = 3 calls onReceivedDMData(null, null).
         */
        public static void onReceivedDMData(ConnectionCallbacks $this, InboxItem dmData, Throwable throwable, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onReceivedDMData");
            }
            if ((i & 1) != 0) {
                dmData = null;
            }
            if ((i & 2) != 0) {
                throwable = null;
            }

            $this.onReceivedDMData(dmData, throwable);
        }
    }
}
