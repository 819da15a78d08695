package imaging;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/** Image view helpers: rounding a view's corners. */
public final class ImageUtils {
    private ImageUtils() {
    }

    /** Clips the view (its image) to a rectangle with corners of the given radius, in pixels. */
    public static void roundCorners(View view, final float radius) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        view.setClipToOutline(true);
    }
}
