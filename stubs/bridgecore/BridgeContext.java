// Stand-in for the IDL bridge SDK's call context (an outside hybrid SDK): what the calling page's container provides
// to a method, by class (its service locator's instances).
package bridgecore;

import app.di.ServiceLocator;

public final class BridgeContext {
    private final ServiceLocator services;

    public BridgeContext(ServiceLocator services) {
        this.services = services;
    }

    /** The container's instance of the class, or null. */
    public <T> T getProvider(Class<T> clazz) {
        return services.get(clazz);
    }
}
