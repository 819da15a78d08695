package lighten.config;

import com.bytedance.lighten.core.config.ILightenConfigOutService;

import kotlin.jvm.internal.Lambda;

final class SmallDiskMaxCacheSizeProvider extends Lambda<Long> implements kotlin.jvm.functions.Function0<Long> {

    public static final SmallDiskMaxCacheSizeProvider INSTANCE = new SmallDiskMaxCacheSizeProvider();

    SmallDiskMaxCacheSizeProvider() {
        super(0);
    }

    @Override
    public final Long invoke() {
        ILightenConfigOutService service = ConfigServiceLocator.getService();
        // Returns service.getSmallDiskMaxCacheSize() as given. The result is null, not zero, with no config service, so
        // check it before unboxing.
        return service != null ? service.getSmallDiskMaxCacheSize() : null;
    }
}
