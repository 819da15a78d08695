/*
 * Supplies the bitmap pool's maximum size from the config service to a Lazy in LightenConfigs, as
 * a boxed int that is 0 rather than null when ConfigServiceLocator.getService() finds no service.
 */
package lighten.config;

import com.bytedance.lighten.core.config.ILightenConfigOutService;

import kotlin.jvm.internal.Lambda;

final class BitmapPoolMaxPoolSizeProvider extends Lambda implements kotlin.jvm.functions.Function0 {

    public static final BitmapPoolMaxPoolSizeProvider INSTANCE = new BitmapPoolMaxPoolSizeProvider();

    BitmapPoolMaxPoolSizeProvider() {
        super(0);
    }

    public final int maxPoolSize() {
        ILightenConfigOutService service = ConfigServiceLocator.getService();
        return service != null ? service.getBitmapPoolMaxPoolSize() : 0;
    }

    @Override
    public Object invoke() {
        return Integer.valueOf(maxPoolSize());
    }
}
