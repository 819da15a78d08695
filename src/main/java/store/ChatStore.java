package store;

/**
 * The IM core's chat store (ImServiceProvider.getChatStore, IMCoreApi.getChatStore); no caller calls a member of it
 * yet.
 */
public interface ChatStore {
}
