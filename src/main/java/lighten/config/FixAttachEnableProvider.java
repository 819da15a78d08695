package lighten.config;

import com.bytedance.lighten.core.config.ILightenConfigOutService;

import kotlin.jvm.internal.Lambda;

final class FixAttachEnableProvider extends Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {

    public static final FixAttachEnableProvider INSTANCE = new FixAttachEnableProvider();

    FixAttachEnableProvider() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        ILightenConfigOutService service = ConfigServiceLocator.getService();
        // Boxes service.isFixAttachEnabled(), which is distinct from service.isMemoryCacheTrackerEnabled() used by
        // EnableMemoryCacheTrackerProvider. The result is null with no service.
        return service != null ? Boolean.valueOf(service.isFixAttachEnabled()) : null;
    }
}
