/*
 * Reads the fix-invalid-request flag from the config service as a Boolean for LightenConfigs,
 * whose Lazy stores the first result; INSTANCE is the object passed to LazyKt.lazy in that class's
 * static block.
 */
package lighten.config;

import com.bytedance.lighten.core.config.ILightenConfigOutService;

import kotlin.jvm.internal.Lambda;

final class EnableFixInvalidRequestProvider extends Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {

    public static final EnableFixInvalidRequestProvider INSTANCE = new EnableFixInvalidRequestProvider();

    EnableFixInvalidRequestProvider() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        ILightenConfigOutService service = ConfigServiceLocator.getService();
        // Boxes service.isFixInvalidRequestEnabled(), so null appears only when ConfigServiceLocator.getService() returns
        // null.
        return service != null ? Boolean.valueOf(service.isFixInvalidRequestEnabled()) : null;
    }
}
