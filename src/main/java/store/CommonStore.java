package store;

/** The IM module's common key-value store, as LaunchConfig.getCommonStore hands it out (no member is called yet). */
public interface CommonStore {
}
