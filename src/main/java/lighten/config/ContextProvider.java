/*
 * Returns the Context held by the config service, or null when ConfigServiceLocator.getService()
 * finds none; LightenConfigs caches this first answer in a Lazy.
 */
package lighten.config;

import android.content.Context;

import com.bytedance.lighten.core.config.ILightenConfigOutService;

import kotlin.jvm.internal.Lambda;

final class ContextProvider extends Lambda<Context> implements kotlin.jvm.functions.Function0<Context> {

    public static final ContextProvider INSTANCE = new ContextProvider();

    ContextProvider() {
        super(0);
    }

    @Override
    public final Context invoke() {
        ILightenConfigOutService service = ConfigServiceLocator.getService();
        return service != null ? service.getContext() : null;
    }
}
