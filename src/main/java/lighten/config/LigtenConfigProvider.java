/*
 * Supplies the LightenConfig object from the config service for LightenConfigs.getLigtenConfig();
 * as with the other providers, INSTANCE is wrapped in a Lazy, so a null from a missing service at
 * first access is kept.
 */
package lighten.config;

import com.bytedance.lighten.core.config.ILightenConfigOutService;

import kotlin.jvm.internal.Lambda;

import com.bytedance.lighten.core.LightenConfig;

final class LigtenConfigProvider extends Lambda<LightenConfig> implements kotlin.jvm.functions.Function0<LightenConfig> {

    public static final LigtenConfigProvider INSTANCE = new LigtenConfigProvider();

    LigtenConfigProvider() {
        super(0);
    }

    @Override
    public final LightenConfig invoke() {
        ILightenConfigOutService service = ConfigServiceLocator.getService();
        // Returns service.getLightenConfig() unchanged. The result is null when ConfigServiceLocator.getService()
        // yields no service.
        return service != null ? service.getLightenConfig() : null;
    }
}
