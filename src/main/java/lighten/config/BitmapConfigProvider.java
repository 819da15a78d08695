package lighten.config;

import android.graphics.Bitmap;

import com.bytedance.lighten.core.config.ILightenConfigOutService;

import rf2.q_2;

final class BitmapConfigProvider extends q_2<Bitmap.Config> implements qf2.a_2<Bitmap.Config> {

    public static final BitmapConfigProvider INSTANCE = new BitmapConfigProvider();

    BitmapConfigProvider() {
        super(0);
    }

    @Override
    public final Bitmap.Config c() {
        ILightenConfigOutService service = ConfigServiceLocator.getService();
        // Yields service.b() unchanged, or null with no service, which leaves the default
        // Bitmap.Config choice to callers.
        return service != null ? service.b() : null;
    }
}
