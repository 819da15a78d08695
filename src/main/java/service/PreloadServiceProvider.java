/*
 * Fetches the PreloadService from the ServiceLocator on each call and returns whatever it holds.
 */
package service;

import service.locator.ServiceLocator;

public final class PreloadServiceProvider {

    public static PreloadService get() {
        return ServiceLocator.instance().get(PreloadService.class);
    }
}
