// Stand-in for the sync SDK's observer hub: its observer type (the bus registry keeps them), told when
// polling starts or stops.
package observe;

public final class SyncObserverHub {
    private SyncObserverHub() {
    }

    public interface Observer {
        void onPollStateChanged(boolean isPolling);
    }
}
