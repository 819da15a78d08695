/*
 * A zero-argument function whose shared INSTANCE reads the cancel-downgrade flag from the config
 * service; LightenConfigs wraps INSTANCE in a Lazy, so its getter keeps this first result.
 */
package lighten.config;

import com.bytedance.lighten.core.config.ILightenConfigOutService;

import kotlin.jvm.internal.Lambda;

final class CancelDowngradeProvider extends Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {

    public static final CancelDowngradeProvider INSTANCE = new CancelDowngradeProvider();

    CancelDowngradeProvider() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        ILightenConfigOutService service = ConfigServiceLocator.getService();
        // Boxes service.isCancelDowngrade(). The result is null only when ConfigServiceLocator.getService()
        // returns null.
        return service != null ? Boolean.valueOf(service.isCancelDowngrade()) : null;
    }
}
