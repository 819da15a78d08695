/*
 * Provides the SoLoader held by the config service to LightenConfigs.getSoLoader(), which caches
 * the first result, so the same loader, or a null from a missing service, is returned afterwards.
 */
package lighten.config;

import com.bytedance.lighten.core.config.ILightenConfigOutService;

import kotlin.jvm.internal.Lambda;

import imageconfig.SoLoader;

final class SoLoaderProvider extends Lambda<SoLoader> implements kotlin.jvm.functions.Function0<SoLoader> {

    public static final SoLoaderProvider INSTANCE = new SoLoaderProvider();

    SoLoaderProvider() {
        super(0);
    }

    @Override
    public final SoLoader invoke() {
        ILightenConfigOutService service = ConfigServiceLocator.getService();
        // Returns null when ConfigServiceLocator.getService() returns null. Otherwise it passes
        // service.getSoLoader() through unchanged.
        return service != null ? service.getSoLoader() : null;
    }
}
