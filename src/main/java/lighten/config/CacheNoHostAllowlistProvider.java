package lighten.config;

import com.bytedance.lighten.core.config.ILightenConfigOutService;

import kotlin.jvm.internal.Lambda;

final class CacheNoHostAllowlistProvider extends Lambda<String[]> implements kotlin.jvm.functions.Function0<String[]> {

    public static final CacheNoHostAllowlistProvider INSTANCE = new CacheNoHostAllowlistProvider();

    CacheNoHostAllowlistProvider() {
        super(0);
    }

    @Override
    public final String[] invoke() {
        ILightenConfigOutService service = ConfigServiceLocator.getService();
        // The array returned by service.getCacheNoHostAllowlist() is handed on directly. The result is null when no
        // config service is located.
        return service != null ? service.getCacheNoHostAllowlist() : null;
    }
}
