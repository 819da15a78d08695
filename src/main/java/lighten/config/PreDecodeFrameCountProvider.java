package lighten.config;

import com.bytedance.lighten.core.config.ILightenConfigOutService;

import kotlin.jvm.internal.Lambda;

final class PreDecodeFrameCountProvider extends Lambda<Integer> implements kotlin.jvm.functions.Function0<Integer> {

    public static final PreDecodeFrameCountProvider INSTANCE = new PreDecodeFrameCountProvider();

    PreDecodeFrameCountProvider() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        ILightenConfigOutService service = ConfigServiceLocator.getService();
        // The Integer from service.getPreDecodeFrameCount() is not defaulted. It is null, not zero, when
        // ConfigServiceLocator.getService() returns null.
        return service != null ? service.getPreDecodeFrameCount() : null;
    }
}
