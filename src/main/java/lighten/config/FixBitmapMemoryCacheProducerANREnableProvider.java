/*
 * Supplies the bitmap-memory-cache-producer ANR flag to LightenConfigs through a shared
 * zero-argument INSTANCE. Each invoke locates the config service anew, but LightenConfigs wraps
 * INSTANCE in a Lazy, so its getter returns only the first result.
 */
package lighten.config;

import com.bytedance.lighten.core.config.ILightenConfigOutService;

import kotlin.jvm.internal.Lambda;

final class FixBitmapMemoryCacheProducerANREnableProvider extends Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {

    public static final FixBitmapMemoryCacheProducerANREnableProvider INSTANCE = new FixBitmapMemoryCacheProducerANREnableProvider();

    FixBitmapMemoryCacheProducerANREnableProvider() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        ILightenConfigOutService service = ConfigServiceLocator.getService();
        // Boxes service.isFixBitmapMemoryCacheProducerAnrEnabled(). The flag is null only when ConfigServiceLocator.getService() returns
        // null, and is never null otherwise.
        return service != null ? Boolean.valueOf(service.isFixBitmapMemoryCacheProducerAnrEnabled()) : null;
    }
}
