package lighten.config;

import ay.c_2;

import com.bytedance.lighten.core.config.ILightenConfigOutService;

import kotlin.jvm.internal.Lambda;

final class CacheEventListenerProvider extends Lambda<c_2> implements kotlin.jvm.functions.Function0<c_2> {

    public static final CacheEventListenerProvider INSTANCE = new CacheEventListenerProvider();

    CacheEventListenerProvider() {
        super(0);
    }

    @Override
    public final c_2 invoke() {
        ILightenConfigOutService service = ConfigServiceLocator.getService();
        // The listener comes straight from service.P(). A missing config service yields null
        // instead of a default listener.
        return service != null ? service.P() : null;
    }
}
