package lighten.config;

import com.bytedance.lighten.core.config.ILightenConfigOutService;

import rf2.q_2;

final class EnableFixInvalidRequestProvider extends q_2<Boolean> implements qf2.a_2<Boolean> {

    public static final EnableFixInvalidRequestProvider INSTANCE = new EnableFixInvalidRequestProvider();

    EnableFixInvalidRequestProvider() {
        super(0);
    }

    @Override
    public final Boolean c() {
        ILightenConfigOutService service = ConfigServiceLocator.getService();
        // Boxes service.s(), so null appears only when ConfigServiceLocator.getService() returns
        // null.
        return service != null ? Boolean.valueOf(service.s()) : null;
    }
}
