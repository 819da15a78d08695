package lighten.config;

import com.bytedance.lighten.core.config.ILightenConfigOutService;

import kotlin.jvm.internal.Lambda;

final class LoadAsyncDowngradeProvider extends Lambda<Boolean> implements qf2.a_2<Boolean> {

    public static final LoadAsyncDowngradeProvider INSTANCE = new LoadAsyncDowngradeProvider();

    LoadAsyncDowngradeProvider() {
        super(0);
    }

    @Override
    public final Boolean c() {
        ILightenConfigOutService service = ConfigServiceLocator.getService();
        // Boxes service.k(), so a located service always yields a non-null Boolean; otherwise the
        // result is null.
        return service != null ? Boolean.valueOf(service.k()) : null;
    }
}
