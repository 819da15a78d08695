package lighten.config;

import com.bytedance.lighten.core.config.ILightenConfigOutService;

import kotlin.jvm.internal.Lambda;

import imageconfig.v_2;

final class LigtenConfigProvider extends Lambda<v_2> implements kotlin.jvm.functions.Function0<v_2> {

    public static final LigtenConfigProvider INSTANCE = new LigtenConfigProvider();

    LigtenConfigProvider() {
        super(0);
    }

    @Override
    public final v_2 invoke() {
        ILightenConfigOutService service = ConfigServiceLocator.getService();
        // Returns service.A() unchanged. The result is null when ConfigServiceLocator.getService()
        // yields no service.
        return service != null ? service.A() : null;
    }
}
