/*
 * Supplies the force-run-in-sub-thread flag to LightenConfigs.getEnableForceRunInSubThread();
 * super(0) makes it a zero-argument function, and the Lazy wrapping INSTANCE calls invoke only on
 * first access.
 */
package lighten.config;

import com.bytedance.lighten.core.config.ILightenConfigOutService;

import kotlin.jvm.internal.Lambda;

final class EnableForceRunInSubThreadProvider extends Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {

    public static final EnableForceRunInSubThreadProvider INSTANCE = new EnableForceRunInSubThreadProvider();

    EnableForceRunInSubThreadProvider() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        ILightenConfigOutService service = ConfigServiceLocator.getService();
        // Boxes service.isForceRunInSubThreadEnabled(). A non-null result requires a located service; otherwise the value is
        // null.
        return service != null ? Boolean.valueOf(service.isForceRunInSubThreadEnabled()) : null;
    }
}
