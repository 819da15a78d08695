package lighten.config;

import com.bytedance.lighten.core.config.ILightenConfigOutService;

import kotlin.jvm.internal.Lambda;

import imageconfig.p_2;

final class SoLoaderProvider extends Lambda<p_2> implements kotlin.jvm.functions.Function0<p_2> {

    public static final SoLoaderProvider INSTANCE = new SoLoaderProvider();

    SoLoaderProvider() {
        super(0);
    }

    @Override
    public final p_2 invoke() {
        ILightenConfigOutService service = ConfigServiceLocator.getService();
        // Returns null when ConfigServiceLocator.getService() returns null. Otherwise it passes
        // service.o() through unchanged.
        return service != null ? service.o() : null;
    }
}
