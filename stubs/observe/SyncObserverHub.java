// Stand-in for the sync SDK's observer hub: its observer type (the bus registry keeps them).
package observe;

public final class SyncObserverHub {
    private SyncObserverHub() {
    }

    public interface Observer {
    }
}
