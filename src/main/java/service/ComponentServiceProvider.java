/*
 * Looks up the ResourceStore implementation from the ServiceLocator on each call.
 */
package service;

import service.locator.ServiceLocator;

final public class ComponentServiceProvider {

    public static ResourceStore get() {
        return ServiceLocator.instance().get(ResourceStore.class);
    }

}
