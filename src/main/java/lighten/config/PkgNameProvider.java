package lighten.config;

import com.bytedance.lighten.core.config.ILightenConfigOutService;

import rf2.q_2;

final class PkgNameProvider extends q_2<String> implements qf2.a_2<String> {

    public static final PkgNameProvider INSTANCE = new PkgNameProvider();

    PkgNameProvider() {
        super(0);
    }

    @Override
    public final String c() {
        ILightenConfigOutService service = ConfigServiceLocator.getService();
        // The package name from service.r() is returned unchanged. It is null when no config
        // service is located.
        return service != null ? service.r() : null;
    }
}
