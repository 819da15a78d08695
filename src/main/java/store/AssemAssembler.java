package store;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import service.AssemblerAware;

/**
 * Service store of one node of the assem tree: services by interface and name. A lookup that
 * misses here goes on to the parent node's store.
 */
public final class AssemAssembler {
    private final AssemAssembler parent;

    private final Map<ServiceKey, Object> services = new ConcurrentHashMap<>();

    public AssemAssembler(AssemAssembler parent) {
        this.parent = parent;
    }

    public final AssemAssembler getParent() {
        return parent;
    }

    public final Map<ServiceKey, Object> getServices() {
        return services;
    }

    public final void registerService(Class<?> type, AssemblerAware service) {
        services.put(new ServiceKey(type, service.getServiceName()), service);
    }

    /** Removes the entry only while it still holds this service. */
    public final void unregisterService(Class<?> type, AssemblerAware service) {
        services.remove(new ServiceKey(type, service.getServiceName()), service);
    }

    /** The service nearest up the tree, or null. */
    public final <T> T getService(Class<T> type, String name) {
        ServiceKey key = new ServiceKey(type, name);
        for (AssemAssembler node = this; node != null; node = node.parent) {
            Object service = node.services.get(key);
            if (service != null) {
                return type.cast(service);
            }
        }
        return null;
    }
}
