package lighten.config;

import android.graphics.Bitmap;

import com.bytedance.lighten.core.config.ILightenConfigOutService;

import kotlin.jvm.internal.Lambda;

final class BitmapConfigProvider extends Lambda<Bitmap.Config> implements kotlin.jvm.functions.Function0<Bitmap.Config> {

    public static final BitmapConfigProvider INSTANCE = new BitmapConfigProvider();

    BitmapConfigProvider() {
        super(0);
    }

    @Override
    public final Bitmap.Config invoke() {
        ILightenConfigOutService service = ConfigServiceLocator.getService();
        // Yields service.getBitmapConfig() unchanged, or null with no service, which leaves the default
        // Bitmap.Config choice to callers.
        return service != null ? service.getBitmapConfig() : null;
    }
}
