package editbitmap;

import android.graphics.Bitmap;

/** Renders the edit layer (for example the text stickers) as a bitmap of the given size. */
public interface BitmapSource {
    Bitmap renderBitmap(int width, int height, boolean withBackground);
}
