package lighten.config;

import com.bytedance.lighten.core.config.ILightenConfigOutService;

import kotlin.jvm.internal.Lambda;

final class EnableOptProvider extends Lambda<Boolean> implements qf2.a_2<Boolean> {

    public static final EnableOptProvider INSTANCE = new EnableOptProvider();

    EnableOptProvider() {
        super(0);
    }

    @Override
    public final Boolean c() {
        ILightenConfigOutService service = ConfigServiceLocator.getService();
        // Returns service.d() as given. The result is null, not false, when no config service is
        // located.
        return service != null ? service.d() : null;
    }
}
