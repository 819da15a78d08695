package lighten.config;

import com.bytedance.lighten.core.config.ILightenConfigOutService;

import kotlin.jvm.internal.Lambda;

final class DebugLevelProvider extends Lambda<Integer> implements kotlin.jvm.functions.Function0<Integer> {

    public static final DebugLevelProvider INSTANCE = new DebugLevelProvider();

    DebugLevelProvider() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        ILightenConfigOutService service = ConfigServiceLocator.getService();
        // The Integer from service.getLogLevel() is not defaulted. It is null with no service, so unboxing
        // needs a check.
        return service != null ? service.getLogLevel() : null;
    }
}
