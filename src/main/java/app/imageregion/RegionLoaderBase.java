package app.imageregion;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * Loads an image region by region: once started it learns the image's size (onSizeReady), and then decodes the tiles
 * asked for (requestTile with the tile's key x, its sample size y and its rect in the image) and tells each one it
 * decoded (onTileLoaded); a released tile may be dropped. Its callback (the drawable that shows the tiles) hears both.
 */
public abstract class RegionLoaderBase {

    /** Hears the loader's size and tiles. */
    public interface Callback {
        void onSizeReady();

        void onTileLoaded(int x, int y, Rect rect, Bitmap bitmap);
    }

    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public abstract void startLoading();

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract void requestTile(int x, int y, Rect rect);

    public abstract void releaseTile(int x, int y, Rect rect);

    protected void onSizeReady() {
        if (callback != null) {
            callback.onSizeReady();
        }
    }

    protected void onTileLoaded(int x, int y, Rect rect, Bitmap bitmap) {
        if (callback != null) {
            callback.onTileLoaded(x, y, rect, bitmap);
        }
    }
}
