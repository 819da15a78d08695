package lighten.config;

import com.bytedance.lighten.core.config.ILightenConfigOutService;

import rf2.q_2;

final class ForceInitProvider extends q_2<Boolean> implements qf2.a_2<Boolean> {

    public static final ForceInitProvider INSTANCE = new ForceInitProvider();

    ForceInitProvider() {
        super(0);
    }

    @Override
    public final Boolean c() {
        ILightenConfigOutService service = ConfigServiceLocator.getService();
        // Returns service.F() as given. With no config service the value is null, not false.
        return service != null ? service.F() : null;
    }
}
