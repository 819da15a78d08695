package lighten.config;

import listener.CacheEventListener;

import com.bytedance.lighten.core.config.ILightenConfigOutService;

import kotlin.jvm.internal.Lambda;

final class CacheEventListenerProvider extends Lambda<CacheEventListener> implements kotlin.jvm.functions.Function0<CacheEventListener> {

    public static final CacheEventListenerProvider INSTANCE = new CacheEventListenerProvider();

    CacheEventListenerProvider() {
        super(0);
    }

    @Override
    public final CacheEventListener invoke() {
        ILightenConfigOutService service = ConfigServiceLocator.getService();
        // The listener comes straight from service.getCacheEventListener(). A missing config service yields null
        // instead of a default listener.
        return service != null ? service.getCacheEventListener() : null;
    }
}
