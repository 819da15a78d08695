package lighten.config;

import com.bytedance.lighten.core.config.ILightenConfigOutService;

import kotlin.jvm.internal.Lambda;

final class FixBitmapMemoryCacheProducerANREnableProvider extends Lambda<Boolean> implements qf2.a_2<Boolean> {

    public static final FixBitmapMemoryCacheProducerANREnableProvider INSTANCE = new FixBitmapMemoryCacheProducerANREnableProvider();

    FixBitmapMemoryCacheProducerANREnableProvider() {
        super(0);
    }

    @Override
    public final Boolean c() {
        ILightenConfigOutService service = ConfigServiceLocator.getService();
        // Boxes service.p(). The flag is null only when ConfigServiceLocator.getService() returns
        // null, and is never null otherwise.
        return service != null ? Boolean.valueOf(service.p()) : null;
    }
}
