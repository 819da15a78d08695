package lighten.config;

import com.bytedance.lighten.core.config.ILightenConfigOutService;

import rf2.q_2;

final class MaxEncodedMemoryCacheSizeProvider extends q_2<Long> implements qf2.a_2<Long> {

    public static final MaxEncodedMemoryCacheSizeProvider INSTANCE = new MaxEncodedMemoryCacheSizeProvider();

    MaxEncodedMemoryCacheSizeProvider() {
        super(0);
    }

    @Override
    public final Long c() {
        ILightenConfigOutService service = ConfigServiceLocator.getService();
        // The Long from service.f() passes through unchanged. It is null, not zero, when
        // ConfigServiceLocator.getService() returns null.
        return service != null ? service.f() : null;
    }
}
