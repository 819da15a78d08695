package lighten.config;

import com.bytedance.lighten.core.config.ILightenConfigOutService;

import rf2.q_2;

final class SmallDiskMaxCacheSizeProvider extends q_2<Long> implements qf2.a_2<Long> {

    public static final SmallDiskMaxCacheSizeProvider INSTANCE = new SmallDiskMaxCacheSizeProvider();

    SmallDiskMaxCacheSizeProvider() {
        super(0);
    }

    @Override
    public final Long c() {
        ILightenConfigOutService service = ConfigServiceLocator.getService();
        // Returns service.u() as given. The result is null, not zero, with no config service, so
        // check it before unboxing.
        return service != null ? service.u() : null;
    }
}
