package lighten.config;

import com.bytedance.lighten.core.config.ILightenConfigOutService;

import kotlin.jvm.internal.Lambda;

final class ServerClockProvider extends Lambda<cy.a_2> implements kotlin.jvm.functions.Function0<cy.a_2> {

    public static final ServerClockProvider INSTANCE = new ServerClockProvider();

    ServerClockProvider() {
        super(0);
    }

    @Override
    public final cy.a_2 invoke() {
        ILightenConfigOutService service = ConfigServiceLocator.getService();
        // The clock object from service.y() is returned as is. It is null when no config service
        // is located.
        return service != null ? service.y() : null;
    }
}
