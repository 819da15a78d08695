package lighten.config;

import com.bytedance.lighten.core.config.ILightenConfigOutService;

import kotlin.jvm.internal.Lambda;

final class InitializedProvider extends Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {

    public static final InitializedProvider INSTANCE = new InitializedProvider();

    InitializedProvider() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        ILightenConfigOutService service = ConfigServiceLocator.getService();
        // Boxes service.getInitialized(). The result is null rather than false when no config service is
        // located.
        return service != null ? Boolean.valueOf(service.getInitialized()) : null;
    }
}
