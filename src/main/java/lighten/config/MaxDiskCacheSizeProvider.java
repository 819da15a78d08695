package lighten.config;

import com.bytedance.lighten.core.config.ILightenConfigOutService;

import kotlin.jvm.internal.Lambda;

final class MaxDiskCacheSizeProvider extends Lambda<Long> implements kotlin.jvm.functions.Function0<Long> {

    public static final MaxDiskCacheSizeProvider INSTANCE = new MaxDiskCacheSizeProvider();

    MaxDiskCacheSizeProvider() {
        super(0);
    }

    @Override
    public final Long invoke() {
        ILightenConfigOutService service = ConfigServiceLocator.getService();
        // Returns service.getMaxDiskCacheSize() as given. The result is null, not zero, when no config service is
        // located.
        return service != null ? service.getMaxDiskCacheSize() : null;
    }
}
