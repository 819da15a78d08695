package lighten.config;

import com.bytedance.lighten.core.config.ILightenConfigOutService;

import kotlin.jvm.internal.Lambda;

final class ImageFetcherFactoryProvider extends Lambda<vx.q_2> implements kotlin.jvm.functions.Function0<vx.q_2> {

    public static final ImageFetcherFactoryProvider INSTANCE = new ImageFetcherFactoryProvider();

    ImageFetcherFactoryProvider() {
        super(0);
    }

    @Override
    public final vx.q_2 invoke() {
        ILightenConfigOutService service = ConfigServiceLocator.getService();
        // Yields vx.q_2 from service.E(), while the LightenConfigs getter casts to
        // imageconfig.q_2. The result is null with no service.
        return service != null ? service.E() : null;
    }
}
