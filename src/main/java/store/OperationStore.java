package store;

/**
 * The IM core's operation store (ImServiceProvider.getOperationStore, IMCoreApi.getOperationStore); no caller calls a member of it
 * yet.
 */
public interface OperationStore {
}
