// Stand-in for the hybrid container SDK's service table: the service classes registered per scope and account key.
package services;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ServiceTable {
    private static final Map<String, Map<String, Class<? extends ServiceComponent>>> TABLE = new ConcurrentHashMap<>();

    private ServiceTable() {
    }

    /** The service classes (by name) registered for scope and key; null when none are. */
    public static Map<String, Class<? extends ServiceComponent>> getServices(ServiceScope scope, String key) {
        return TABLE.get(scope.name() + "/" + key);
    }
}
