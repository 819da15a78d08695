package lighten.config;

import com.bytedance.lighten.core.config.ILightenConfigOutService;

import kotlin.jvm.internal.Lambda;

final class PkgNameProvider extends Lambda<String> implements kotlin.jvm.functions.Function0<String> {

    public static final PkgNameProvider INSTANCE = new PkgNameProvider();

    PkgNameProvider() {
        super(0);
    }

    @Override
    public final String invoke() {
        ILightenConfigOutService service = ConfigServiceLocator.getService();
        // The package name from service.getAppPackageName() is returned unchanged. It is null when no config
        // service is located.
        return service != null ? service.getAppPackageName() : null;
    }
}
