package lighten.config;

import com.bytedance.lighten.core.config.ILightenConfigOutService;

import kotlin.jvm.internal.Lambda;

final class EnableOptProvider extends Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {

    public static final EnableOptProvider INSTANCE = new EnableOptProvider();

    EnableOptProvider() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        ILightenConfigOutService service = ConfigServiceLocator.getService();
        // Returns service.isOptEnabled() as given. The result is null, not false, when no config service is
        // located.
        return service != null ? service.isOptEnabled() : null;
    }
}
