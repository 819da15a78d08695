package lighten.config;

import com.bytedance.lighten.core.config.ILightenConfigOutService;

import kotlin.jvm.internal.Lambda;

final class LoadAsyncDowngradeProvider extends Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {

    public static final LoadAsyncDowngradeProvider INSTANCE = new LoadAsyncDowngradeProvider();

    LoadAsyncDowngradeProvider() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        ILightenConfigOutService service = ConfigServiceLocator.getService();
        // Boxes service.isLoadAsyncDowngrade(), so a located service always yields a non-null Boolean; otherwise the
        // result is null.
        return service != null ? Boolean.valueOf(service.isLoadAsyncDowngrade()) : null;
    }
}
