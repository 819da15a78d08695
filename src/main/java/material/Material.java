package material;

import android.graphics.Bitmap;
import android.view.View;

import editbitmap.BitmapSource;

/**
 * A material laid over the edit preview (a text sticker): drawn as a bitmap of a given size, and
 * the view that shows it in one of its colours. As a bitmap source it draws through resizeTo.
 */
public interface Material extends BitmapSource {
    Bitmap resizeTo(int width, int height, boolean withBackground);

    /** The view showing the material in the colour (hex), or null when it has none. */
    View findView(String colorHex);

    @Override
    default Bitmap renderBitmap(int width, int height, boolean withBackground) {
        return resizeTo(width, height, withBackground);
    }
}
