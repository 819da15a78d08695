package lighten.config;

import com.bytedance.lighten.core.config.ILightenConfigOutService;

import kotlin.jvm.internal.Lambda;

final class CacheKeyOnlyPathProvider extends Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {

    public static final CacheKeyOnlyPathProvider INSTANCE = new CacheKeyOnlyPathProvider();

    CacheKeyOnlyPathProvider() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        ILightenConfigOutService service = ConfigServiceLocator.getService();
        // Returns service.isCacheKeyOnlyPath() as given, without Boolean.valueOf. The result is null when
        // ConfigServiceLocator.getService() returns null.
        return service != null ? service.isCacheKeyOnlyPath() : null;
    }
}
