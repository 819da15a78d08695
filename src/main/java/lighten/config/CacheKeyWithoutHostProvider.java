package lighten.config;

import com.bytedance.lighten.core.config.ILightenConfigOutService;

import rf2.q_2;

final class CacheKeyWithoutHostProvider extends q_2<Boolean> implements qf2.a_2<Boolean> {

    public static final CacheKeyWithoutHostProvider INSTANCE = new CacheKeyWithoutHostProvider();

    CacheKeyWithoutHostProvider() {
        super(0);
    }

    @Override
    public final Boolean c() {
        ILightenConfigOutService service = ConfigServiceLocator.getService();
        // Passes service.L() through. This is distinct from service.l(), which
        // CancelDowngradeProvider reads; the result is null with no service.
        return service != null ? service.L() : null;
    }
}
