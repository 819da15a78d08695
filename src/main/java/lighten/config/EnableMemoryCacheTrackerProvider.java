/*
 * Passes the memory-cache-tracker flag from the config service to LightenConfigs without
 * converting it; the Lazy there stores the first answer, so a null from a missing service persists
 * for later reads.
 */
package lighten.config;

import com.bytedance.lighten.core.config.ILightenConfigOutService;

import kotlin.jvm.internal.Lambda;

final class EnableMemoryCacheTrackerProvider extends Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {

    public static final EnableMemoryCacheTrackerProvider INSTANCE = new EnableMemoryCacheTrackerProvider();

    EnableMemoryCacheTrackerProvider() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        ILightenConfigOutService service = ConfigServiceLocator.getService();
        // Returns service.isMemoryCacheTrackerEnabled() as given. A missing service yields null rather than false.
        return service != null ? service.isMemoryCacheTrackerEnabled() : null;
    }
}
