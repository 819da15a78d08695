package app.jsbridge.ui;

import java.util.HashMap;
import java.util.Map;

import app.di.ServiceLocator;

import bridge.BridgeDefinition;

/**
 * What the host UI bridges (toast, modal, loading, action sheet) share: the instances the page's container
 * hands them by class (its Context, its HostDependHolder) and the container's service locator, which they
 * pass on to the host's style depend.
 */
public abstract class HostUiBridge implements BridgeDefinition {
    private final Map<Class<?>, Object> instances = new HashMap<>();
    private ServiceLocator bridgeType;

    /** The container hands the bridge an instance of a class (null takes it back). */
    public final <T> void provide(Class<T> clazz, T instance) {
        instances.put(clazz, instance);
    }

    /** The instance of the class the container handed in, or null. */
    public final <T> T provideInstance(Class<T> clazz) {
        return clazz.cast(instances.get(clazz));
    }

    public final void setBridgeType(ServiceLocator locator) {
        this.bridgeType = locator;
    }

    /** The container's service locator, or null when the container set none. */
    public final ServiceLocator getBridgeType() {
        return bridgeType;
    }
}
