package store;

/**
 * The IM core's state store (ImServiceProvider.getStateStore, IMCoreApi.getStateStore); no caller calls a member of it
 * yet.
 */
public interface StateStore {
}
