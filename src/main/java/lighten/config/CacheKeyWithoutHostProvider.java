package lighten.config;

import com.bytedance.lighten.core.config.ILightenConfigOutService;

import kotlin.jvm.internal.Lambda;

final class CacheKeyWithoutHostProvider extends Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {

    public static final CacheKeyWithoutHostProvider INSTANCE = new CacheKeyWithoutHostProvider();

    CacheKeyWithoutHostProvider() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        ILightenConfigOutService service = ConfigServiceLocator.getService();
        // Passes service.isCacheKeyWithoutHost() through. This is distinct from service.isCancelDowngrade(), which
        // CancelDowngradeProvider reads; the result is null with no service.
        return service != null ? service.isCacheKeyWithoutHost() : null;
    }
}
