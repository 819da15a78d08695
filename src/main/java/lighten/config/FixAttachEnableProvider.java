package lighten.config;

import com.bytedance.lighten.core.config.ILightenConfigOutService;

import rf2.q_2;

final class FixAttachEnableProvider extends q_2<Boolean> implements qf2.a_2<Boolean> {

    public static final FixAttachEnableProvider INSTANCE = new FixAttachEnableProvider();

    FixAttachEnableProvider() {
        super(0);
    }

    @Override
    public final Boolean c() {
        ILightenConfigOutService service = ConfigServiceLocator.getService();
        // Boxes service.J(), which is distinct from service.j() used by
        // EnableMemoryCacheTrackerProvider. The result is null with no service.
        return service != null ? Boolean.valueOf(service.J()) : null;
    }
}
