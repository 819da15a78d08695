package lighten.config;

import com.bytedance.lighten.core.config.ILightenConfigOutService;

import rf2.q_2;

final class CancelDowngradeProvider extends q_2<Boolean> implements qf2.a_2<Boolean> {

    public static final CancelDowngradeProvider INSTANCE = new CancelDowngradeProvider();

    CancelDowngradeProvider() {
        super(0);
    }

    @Override
    public final Boolean c() {
        ILightenConfigOutService service = ConfigServiceLocator.getService();
        // Boxes service.l(). The result is null only when ConfigServiceLocator.getService()
        // returns null.
        return service != null ? Boolean.valueOf(service.l()) : null;
    }
}
