package lighten.config;

import com.bytedance.lighten.core.config.ILightenConfigOutService;

import kotlin.jvm.internal.Lambda;

final class MaxEncodedMemoryCacheSizeProvider extends Lambda<Long> implements kotlin.jvm.functions.Function0<Long> {

    public static final MaxEncodedMemoryCacheSizeProvider INSTANCE = new MaxEncodedMemoryCacheSizeProvider();

    MaxEncodedMemoryCacheSizeProvider() {
        super(0);
    }

    @Override
    public final Long invoke() {
        ILightenConfigOutService service = ConfigServiceLocator.getService();
        // The Long from service.getMaxEncodedMemoryCacheSize() passes through unchanged. It is null, not zero, when
        // ConfigServiceLocator.getService() returns null.
        return service != null ? service.getMaxEncodedMemoryCacheSize() : null;
    }
}
