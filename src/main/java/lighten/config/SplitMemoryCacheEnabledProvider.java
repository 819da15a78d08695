/*
 * Supplies a split-memory-cache flag to LightenConfigs.getSplitMemoryCacheEnabled() by boxing
 * service.q(); the result is null when ConfigServiceLocator.getService() finds no service.
 */
package lighten.config;

import com.bytedance.lighten.core.config.ILightenConfigOutService;

import kotlin.jvm.internal.Lambda;

final class SplitMemoryCacheEnabledProvider extends Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {

    public static final SplitMemoryCacheEnabledProvider INSTANCE = new SplitMemoryCacheEnabledProvider();

    SplitMemoryCacheEnabledProvider() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        ILightenConfigOutService service = ConfigServiceLocator.getService();
        return service != null ? Boolean.valueOf(service.q()) : null;
    }
}
