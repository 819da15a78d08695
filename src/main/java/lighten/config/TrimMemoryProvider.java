/*
 * Supplies the trim-memory flag to LightenConfigs.getTrimMemory(), which wraps INSTANCE in a Lazy
 * and caches the first result; with no service located at that point, the cached value is null.
 */
package lighten.config;

import com.bytedance.lighten.core.config.ILightenConfigOutService;

import kotlin.jvm.internal.Lambda;

final class TrimMemoryProvider extends Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {

    public static final TrimMemoryProvider INSTANCE = new TrimMemoryProvider();

    TrimMemoryProvider() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        ILightenConfigOutService service = ConfigServiceLocator.getService();
        // Passes service.isTrimMemoryEnabled() through without boxing. The result is null whenever
        // ConfigServiceLocator.getService() returns null.
        return service != null ? service.isTrimMemoryEnabled() : null;
    }
}
