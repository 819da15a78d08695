package lighten.config;

import com.bytedance.lighten.core.config.ILightenConfigOutService;

import java.util.Map;

import kotlin.jvm.internal.Lambda;

final class CustomDiskCacheConfigsProvider extends Lambda<Map<String, ? extends Long>> implements kotlin.jvm.functions.Function0<Map<String, ? extends Long>> {

    public static final CustomDiskCacheConfigsProvider INSTANCE = new CustomDiskCacheConfigsProvider();

    CustomDiskCacheConfigsProvider() {
        super(0);
    }

    @Override
    public final Map<String, Long> invoke() {
        ILightenConfigOutService service = ConfigServiceLocator.getService();
        // The map from service.getDiskCacheSizeMap() is returned as is. It is null when no service exists, so
        // callers must handle a missing map.
        return service != null ? service.getDiskCacheSizeMap() : null;
    }
}
