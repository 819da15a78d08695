/*
 * Hands the bitmap from a finished image pipeline data source to a subclass hook. onNewResultImpl
 * unwraps the result reference only when it holds a CloseableBitmap, calls onBitmapAvailable with
 * that bitmap or null, and then closes the reference, so the bitmap is meant to be used only
 * during the callback.
 */
package datasource;

import android.graphics.Bitmap;

import com.facebook.imagepipeline.image.CloseableBitmap;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;

public abstract class BitmapDataSubscriber extends BaseDataSubscriber<CloseableReference<CloseableImage>> {

    @Override
    public void onNewResultImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
        // Only a finished data source reaches the hook, so intermediate results are dropped.
        if (!dataSource.isFinished()) {
            return;
        }
        Bitmap bitmap = null;
        CloseableReference<CloseableImage> closeableImageRef = dataSource.getResult();
        if (closeableImageRef != null) {
            CloseableImage image = closeableImageRef.get();
            if (image instanceof CloseableBitmap) {
                bitmap = ((CloseableBitmap) image).getUnderlyingBitmap();
            }
        }
        try {
            onBitmapAvailable(bitmap);
        } finally {
            // This runs in finally, so the reference that getResult handed out is closed even when
            // the hook throws.
            CloseableReference.closeSafely(closeableImageRef);
        }
    }

    /**
     * Called when new image result is available.
     *
     * <p>If the image is not a CloseableBitmap, then bitmap will be set to null.
     */
    protected abstract void onBitmapAvailable(Bitmap bitmap);
}
