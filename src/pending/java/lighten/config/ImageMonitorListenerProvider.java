package lighten.config;

import ay.r_2;

import com.bytedance.lighten.core.config.ILightenConfigOutService;

import kotlin.jvm.internal.Lambda;

final class ImageMonitorListenerProvider extends Lambda<r_2> implements kotlin.jvm.functions.Function0<r_2> {

    public static final ImageMonitorListenerProvider INSTANCE = new ImageMonitorListenerProvider();

    ImageMonitorListenerProvider() {
        super(0);
    }

    @Override
    public final r_2 invoke() {
        ILightenConfigOutService service = ConfigServiceLocator.getService();
        // The listener from service.I() is passed on unchanged. It is null when
        // ConfigServiceLocator.getService() returns null.
        return service != null ? service.I() : null;
    }
}
