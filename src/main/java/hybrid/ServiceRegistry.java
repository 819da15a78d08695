package hybrid;

/**
 * A hybrid container's services by type (dorveza.ServiceLocator): registered, looked up, removed,
 * and released together when the container goes.
 */
public interface ServiceRegistry {
    <T> void register(Class<T> clazz, T service);

    <T> T get(Class<T> clazz);

    <T> void unregister(Class<T> clazz);

    void releaseAll();
}
