package lighten.config;

import com.bytedance.lighten.core.config.ILightenConfigOutService;

import rf2.q_2;

final class InitializedProvider extends q_2<Boolean> implements qf2.a_2<Boolean> {

    public static final InitializedProvider INSTANCE = new InitializedProvider();

    InitializedProvider() {
        super(0);
    }

    @Override
    public final Boolean c() {
        ILightenConfigOutService service = ConfigServiceLocator.getService();
        // Boxes service.m(). The result is null rather than false when no config service is
        // located.
        return service != null ? Boolean.valueOf(service.m()) : null;
    }
}
