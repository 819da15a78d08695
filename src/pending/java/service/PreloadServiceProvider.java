package service;

import app.core.ServiceLocator;

public final class PreloadServiceProvider {

    public static PreloadService get() {
        // Returns whatever the locator holds; unlike TaskExecutorProvider, no fallback is applied.
        return ServiceLocator.get(PreloadService.class);
    }
}
