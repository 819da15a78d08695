package sync;

/**
 * The IM client's sync (ImServiceProvider.getSyncManager): started at login, stopped at logout.
 */
public interface SyncManager {
    void start();

    void stop();
}
