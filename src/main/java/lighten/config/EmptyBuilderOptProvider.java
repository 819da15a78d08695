/*
 * Boxes service.q() into a Boolean for LightenConfigs.getEmptyBuilderOpt(), or returns null when
 * no service is located.
 */
package lighten.config;

import com.bytedance.lighten.core.config.ILightenConfigOutService;

import kotlin.jvm.internal.Lambda;

final class EmptyBuilderOptProvider extends Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {

    public static final EmptyBuilderOptProvider INSTANCE = new EmptyBuilderOptProvider();

    EmptyBuilderOptProvider() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        ILightenConfigOutService service = ConfigServiceLocator.getService();
        // Boolean.valueOf makes the result non-null whenever a service exists.
        return service != null ? Boolean.valueOf(service.q()) : null;
    }
}
