package lighten.config;

import com.bytedance.lighten.core.config.ILightenConfigOutService;

import kotlin.jvm.internal.Lambda;

final class ForceInitProvider extends Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {

    public static final ForceInitProvider INSTANCE = new ForceInitProvider();

    ForceInitProvider() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        ILightenConfigOutService service = ConfigServiceLocator.getService();
        // Returns service.isForceInit() as given. With no config service the value is null, not false.
        return service != null ? service.isForceInit() : null;
    }
}
