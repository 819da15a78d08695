package app.jsbridge.ui;

import java.util.HashMap;
import java.util.Map;

import app.di.ServiceLocator;

import bridge.BridgeDefinition;

/**
 * What the host UI bridges (toast, modal, loading, action sheet) share: the instances the page's container
 * hands them by class (its Context, its HostDependHolder) and the container's service locator, which they
 * pass on to the host's style depend; a call's params decoded, and its answer.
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

    /** The page's container sets the bridge up: its Context, and its service locator for the host's style depend. */
    @Override
    public void setup(ServiceLocator services) {
        provide(android.content.Context.class, services.get(android.content.Context.class));
        setBridgeType(services);
    }

    /** The call's params as the typed map the param decoders read, or null when the page sent none such. */
    protected static bridgeparams.BridgeParams typed(bridge.BridgeParams params) {
        return params instanceof bridgeparams.BridgeParams ? (bridgeparams.BridgeParams) params : null;
    }

    /** Answers a call: the code (1 on success), the message and the data. */
    protected static void answer(BridgeDefinition.BridgeCallback callback, int code, String msg, Map<String, Object> data) {
        Map<String, Object> result = new HashMap<>();
        result.put("code", code);
        result.put("msg", msg);
        result.put("data", data);
        callback.invoke(result);
    }
}
