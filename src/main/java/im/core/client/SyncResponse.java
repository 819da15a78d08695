package im.core.client;

/**
 * The host's default sort for synced conversations (ImClientHost.getDefaultSort); ImClientAdapter
 * has none.
 */
public class SyncResponse {
}
