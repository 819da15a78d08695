package lighten.config;

import com.bytedance.lighten.core.config.ILightenConfigOutService;

import service.locator.ServiceLocator;

/** The registered image loader config service, or null while none is registered. */
final class ConfigServiceLocator {

    private ConfigServiceLocator() {
    }

    static ILightenConfigOutService getService() {
        return ServiceLocator.instance().get(ILightenConfigOutService.class);
    }
}
