package lighten.config;

import com.bytedance.lighten.core.config.ILightenConfigOutService;

import kotlin.jvm.internal.Lambda;

final class DebugLevelProvider extends Lambda<Integer> implements qf2.a_2<Integer> {

    public static final DebugLevelProvider INSTANCE = new DebugLevelProvider();

    DebugLevelProvider() {
        super(0);
    }

    @Override
    public final Integer c() {
        ILightenConfigOutService service = ConfigServiceLocator.getService();
        // The Integer from service.c() is not defaulted. It is null with no service, so unboxing
        // needs a check.
        return service != null ? service.c() : null;
    }
}
