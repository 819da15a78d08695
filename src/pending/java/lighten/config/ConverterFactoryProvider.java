package lighten.config;

import com.bytedance.lighten.core.config.ILightenConfigOutService;

import kotlin.jvm.internal.Lambda;

final class ConverterFactoryProvider extends Lambda<yx.b_2.a_2> implements kotlin.jvm.functions.Function0<yx.b_2.a_2> {

    public static final ConverterFactoryProvider INSTANCE = new ConverterFactoryProvider();

    ConverterFactoryProvider() {
        super(0);
    }

    @Override
    public final yx.b_2.a_2 invoke() {
        ILightenConfigOutService service = ConfigServiceLocator.getService();
        // The factory from service.h() passes through unchanged. It is null when
        // ConfigServiceLocator.getService() returns null.
        return service != null ? service.h() : null;
    }
}
