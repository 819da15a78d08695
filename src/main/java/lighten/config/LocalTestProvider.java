/*
 * Supplies the local-test flag to LightenConfigs.isLocalTest(), which caches the first value in a
 * Lazy; the shared INSTANCE has arity 0, as set by super(0).
 */
package lighten.config;

import com.bytedance.lighten.core.config.ILightenConfigOutService;

import kotlin.jvm.internal.Lambda;

final class LocalTestProvider extends Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {

    public static final LocalTestProvider INSTANCE = new LocalTestProvider();

    LocalTestProvider() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        ILightenConfigOutService service = ConfigServiceLocator.getService();
        // Boxes service.isLocalTest(). The result is null only when ConfigServiceLocator.getService()
        // returns null.
        return service != null ? Boolean.valueOf(service.isLocalTest()) : null;
    }
}
