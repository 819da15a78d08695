/*
 * Supplies the monitor-log flag for LightenConfigs.getEnableMonitorLog(); invoke looks up the
 * service each time it runs, but LightenConfigs runs it through a Lazy that keeps the first
 * result.
 */
package lighten.config;

import com.bytedance.lighten.core.config.ILightenConfigOutService;

import kotlin.jvm.internal.Lambda;

final class EnableMonitorLogProvider extends Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {

    public static final EnableMonitorLogProvider INSTANCE = new EnableMonitorLogProvider();

    EnableMonitorLogProvider() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        ILightenConfigOutService service = ConfigServiceLocator.getService();
        // Returns service.isMonitorLogEnabled() unchanged. The result is null, not false, when
        // ConfigServiceLocator.getService() returns null.
        return service != null ? service.isMonitorLogEnabled() : null;
    }
}
