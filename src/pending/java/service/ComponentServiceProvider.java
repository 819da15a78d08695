package service;

import app.core.ServiceLocator;

final public class ComponentServiceProvider {

    /**
     * Looked up on every call; no instance is kept here.
     */
    public static ResourceStore get() {
        return ServiceLocator.get(ResourceStore.class);
    }

}
