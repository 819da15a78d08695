package sync;

/**
 * The IM client's sync (ImServiceProvider.getSyncManager): started at login, stopped at logout; a
 * message the server takes to send asynchronously is marked, to be synced when the server has sent it.
 */
public interface SyncManager {
    void start();

    void stop();

    void markAsync(String messageUuid);
}
