package lighten.config;

import com.bytedance.lighten.core.config.ILightenConfigOutService;

import rf2.q_2;

final class CacheNoHostAllowlistProvider extends q_2<String[]> implements qf2.a_2<String[]> {

    public static final CacheNoHostAllowlistProvider INSTANCE = new CacheNoHostAllowlistProvider();

    CacheNoHostAllowlistProvider() {
        super(0);
    }

    @Override
    public final String[] c() {
        ILightenConfigOutService service = ConfigServiceLocator.getService();
        // The array returned by service.G() is handed on directly. The result is null when no
        // config service is located.
        return service != null ? service.G() : null;
    }
}
