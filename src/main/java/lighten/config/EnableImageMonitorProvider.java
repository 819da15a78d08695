package lighten.config;

import com.bytedance.lighten.core.config.ILightenConfigOutService;

import kotlin.jvm.internal.Lambda;

final class EnableImageMonitorProvider extends Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {

    public static final EnableImageMonitorProvider INSTANCE = new EnableImageMonitorProvider();

    EnableImageMonitorProvider() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        ILightenConfigOutService service = ConfigServiceLocator.getService();
        // Returns service.isMonitorEnabled() directly without boxing. The result is null whenever no config
        // service is located.
        return service != null ? service.isMonitorEnabled() : null;
    }
}
