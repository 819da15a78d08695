package lighten.config;

import com.bytedance.lighten.core.config.ILightenConfigOutService;

import kotlin.jvm.internal.Lambda;

final class MaxBitmapMemoryCacheSizeProvider extends Lambda<Long> implements kotlin.jvm.functions.Function0<Long> {

    public static final MaxBitmapMemoryCacheSizeProvider INSTANCE = new MaxBitmapMemoryCacheSizeProvider();

    MaxBitmapMemoryCacheSizeProvider() {
        super(0);
    }

    @Override
    public final Long invoke() {
        ILightenConfigOutService service = ConfigServiceLocator.getService();
        // The Long from service.getMaxBitmapMemoryCacheSize() is not defaulted. It is null with no service, so unboxing
        // needs a check.
        return service != null ? service.getMaxBitmapMemoryCacheSize() : null;
    }
}
