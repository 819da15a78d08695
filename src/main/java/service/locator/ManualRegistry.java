package service.locator;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Single instances handed to the locator by hand (register), found by their interface. ServiceLocator
 * asks here after its providers, the registry and the scan.
 */
final class ManualRegistry {
    private static final ManualRegistry SHARED = new ManualRegistry();

    private final Map<Class<?>, Object> singles = new ConcurrentHashMap<>();

    static ManualRegistry shared() {
        return SHARED;
    }

    <T> void register(Class<T> iface, T instance) {
        singles.put(iface, instance);
    }

    @SuppressWarnings("unchecked")
    <T> T find(Class<T> iface) {
        return (T) singles.get(iface);
    }
}
