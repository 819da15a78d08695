package lighten.config;

import com.bytedance.lighten.core.config.ILightenConfigOutService;

import kotlin.jvm.internal.Lambda;

import imageconfig.k_2;

final class CurrentBtmProvider extends Lambda<k_2> implements kotlin.jvm.functions.Function0<k_2> {

    public static final CurrentBtmProvider INSTANCE = new CurrentBtmProvider();

    CurrentBtmProvider() {
        super(0);
    }

    @Override
    public final k_2 invoke() {
        ILightenConfigOutService service = ConfigServiceLocator.getService();
        // Returns service.x() unchanged. The result is null when ConfigServiceLocator.getService()
        // yields no service.
        return service != null ? service.x() : null;
    }
}
