package lighten.config;

import app.util.Clock;

import com.bytedance.lighten.core.config.ILightenConfigOutService;

import kotlin.jvm.internal.Lambda;

final class ServerClockProvider extends Lambda<Clock> implements kotlin.jvm.functions.Function0<Clock> {

    public static final ServerClockProvider INSTANCE = new ServerClockProvider();

    ServerClockProvider() {
        super(0);
    }

    @Override
    public final Clock invoke() {
        ILightenConfigOutService service = ConfigServiceLocator.getService();
        // The clock object from service.getClock() is returned as is. It is null when no config service
        // is located.
        return service != null ? service.getClock() : null;
    }
}
