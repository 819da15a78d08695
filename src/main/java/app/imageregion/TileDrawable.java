package app.imageregion;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows an image that a region loader decodes tile by tile, sampled down as far as the target size allows. Its size
 * is the image's; it draws each decoded tile in its place, and runs its ready action once every tile is in.
 */
public final class TileDrawable extends Drawable implements RegionLoaderBase.Callback {
    /** A tile's side in decoded pixels. */
    private static final int TILE_SIZE = 1024;

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Map<Integer, Rect> tileRects = new HashMap<>();
    private final Map<Integer, Bitmap> tileBitmaps = new HashMap<>();
    private RegionLoaderBase loader;
    private Point target;
    private int sampleSize = 1;
    private Runnable onReady;
    private boolean ready;

    public void setOnReady(Runnable onReady) {
        this.onReady = onReady;
    }

    /** Starts loading the loader's image for a target of the given size. */
    public void load(RegionLoaderBase loader, Point target) {
        this.loader = loader;
        this.target = target;
        loader.setCallback(this);
        loader.startLoading();
    }

    @Override
    public void onSizeReady() {
        int width = loader.getWidth();
        int height = loader.getHeight();
        // The largest power of two that keeps the sampled image at least as large as the target.
        sampleSize = 1;
        while (width / (sampleSize * 2) >= target.x && height / (sampleSize * 2) >= target.y) {
            sampleSize *= 2;
        }
        setBounds(0, 0, width, height);
        int side = TILE_SIZE * sampleSize;
        int index = 0;
        for (int top = 0; top < height; top += side) {
            for (int left = 0; left < width; left += side) {
                tileRects.put(index++, new Rect(left, top, Math.min(left + side, width), Math.min(top + side, height)));
            }
        }
        for (Map.Entry<Integer, Rect> tile : tileRects.entrySet()) {
            loader.requestTile(tile.getKey(), sampleSize, tile.getValue());
        }
    }

    @Override
    public void onTileLoaded(int x, int y, Rect rect, Bitmap bitmap) {
        if (bitmap == null || y != sampleSize || !tileRects.containsKey(x)) {
            return;
        }
        tileBitmaps.put(x, bitmap);
        invalidateSelf();
        if (!ready && tileBitmaps.size() == tileRects.size()) {
            ready = true;
            if (onReady != null) {
                onReady.run();
            }
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return loader != null && loader.getWidth() > 0 ? loader.getWidth() : -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return loader != null && loader.getHeight() > 0 ? loader.getHeight() : -1;
    }

    @Override
    public void draw(Canvas canvas) {
        for (Map.Entry<Integer, Bitmap> tile : tileBitmaps.entrySet()) {
            Bitmap bitmap = tile.getValue();
            if (!bitmap.isRecycled()) {
                canvas.drawBitmap(bitmap, null, tileRects.get(tile.getKey()), paint);
            }
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
