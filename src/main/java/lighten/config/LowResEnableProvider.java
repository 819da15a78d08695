package lighten.config;

import com.bytedance.lighten.core.config.ILightenConfigOutService;

import kotlin.jvm.internal.Lambda;

final class LowResEnableProvider extends Lambda<Boolean> implements qf2.a_2<Boolean> {

    public static final LowResEnableProvider INSTANCE = new LowResEnableProvider();

    LowResEnableProvider() {
        super(0);
    }

    @Override
    public final Boolean c() {
        ILightenConfigOutService service = ConfigServiceLocator.getService();
        // Boxes service.w(). The value is null only when ConfigServiceLocator.getService() returns
        // null.
        return service != null ? Boolean.valueOf(service.w()) : null;
    }
}
