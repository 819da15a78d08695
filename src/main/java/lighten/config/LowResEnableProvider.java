/*
 * Supplies the low-resolution flag to LightenConfigs.getLowResEnable(); each invoke asks
 * ConfigServiceLocator for the service again, but LightenConfigs calls it through a Lazy that
 * keeps the first result.
 */
package lighten.config;

import com.bytedance.lighten.core.config.ILightenConfigOutService;

import kotlin.jvm.internal.Lambda;

final class LowResEnableProvider extends Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {

    public static final LowResEnableProvider INSTANCE = new LowResEnableProvider();

    LowResEnableProvider() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        ILightenConfigOutService service = ConfigServiceLocator.getService();
        // Boxes service.isLowResEnabled(). The value is null only when ConfigServiceLocator.getService() returns
        // null.
        return service != null ? Boolean.valueOf(service.isLowResEnabled()) : null;
    }
}
