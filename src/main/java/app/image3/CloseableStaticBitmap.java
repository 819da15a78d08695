/*
 * Holds one decoded Bitmap for the image pipeline together with the reference that keeps it alive,
 * plus read-only metadata: rotation, EXIF orientation, decoded bounds, crop rectangle, frame index
 * and an optional LaunchConfig. Constructors either wrap a raw bitmap with a releaser or clone a
 * caller's reference, and close() detaches that reference under the lock and releases it. After
 * closing, the bitmap field is null, so width and height read 0 and isClosed reports true.
 */
package app.image3;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.facebook.common.internal.Preconditions;
import com.facebook.common.references.CloseableReference;
import com.facebook.common.references.ResourceReleaser;
import com.facebook.imagepipeline.image.QualityInfo;
import com.facebook.imageutils.BitmapUtil;

import config.LaunchConfig;

public class CloseableStaticBitmap extends CloseableBitmap {
    private final Rect cropRect;
    /**
     * Volatile because close() nulls it under the lock while getUnderlyingBitmap and the size
     * getters read it without locking.
     */
    private volatile Bitmap bitmap;
    private final int exifOrientation;
    private final Rect decodedBounds;
    private final int frameIndex;
    /**
     * Owned by this object and released at most once, by close(); null marks the closed state.
     */
    private CloseableReference<Bitmap> bitmapReference;
    private final QualityInfo qualityInfo;
    private final int rotationAngle;
    /**
     * Only the constructors with a LaunchConfig parameter set it; the others leave it null.
     */
    private LaunchConfig launchConfig;

    public CloseableStaticBitmap(Bitmap bitmap, ResourceReleaser<Bitmap> resourceReleaser, QualityInfo qualityInfo, int rotationAngle) {
        this(bitmap, resourceReleaser, qualityInfo, rotationAngle, 0);
    }

    public CloseableStaticBitmap(Bitmap bitmap, ResourceReleaser<Bitmap> resourceReleaser, QualityInfo qualityInfo, int rotationAngle, int exifOrientation) {
        this(bitmap, resourceReleaser, qualityInfo, rotationAngle, exifOrientation, null, null, -1);
    }

    public CloseableStaticBitmap(Bitmap bitmap, ResourceReleaser<Bitmap> resourceReleaser, QualityInfo qualityInfo, int rotationAngle, int exifOrientation, Rect decodedBounds, Rect cropRect, int frameIndex) {
        // Wrapping the raw bitmap gives this object the first reference, so the releaser runs when
        // this image closes unless a clone from cloneReference is still open.
        this.bitmap = Preconditions.checkNotNull(bitmap);
        this.bitmapReference = CloseableReference.of(this.bitmap, (ResourceReleaser) Preconditions.checkNotNull(resourceReleaser));
        this.qualityInfo = qualityInfo;
        this.rotationAngle = rotationAngle;
        this.exifOrientation = exifOrientation;
        this.decodedBounds = decodedBounds;
        this.cropRect = cropRect;
        this.frameIndex = frameIndex;
    }

    public CloseableStaticBitmap(Bitmap bitmap, ResourceReleaser<Bitmap> resourceReleaser, QualityInfo qualityInfo, int rotationAngle, int exifOrientation, Rect decodedBounds, Rect cropRect, int frameIndex, LaunchConfig launchConfig) {
        this.bitmap = Preconditions.checkNotNull(bitmap);
        this.bitmapReference = CloseableReference.of(this.bitmap, (ResourceReleaser) Preconditions.checkNotNull(resourceReleaser));
        this.qualityInfo = qualityInfo;
        this.rotationAngle = rotationAngle;
        this.exifOrientation = exifOrientation;
        this.decodedBounds = decodedBounds;
        this.cropRect = cropRect;
        this.frameIndex = frameIndex;
        this.launchConfig = launchConfig;
    }

    public CloseableStaticBitmap(CloseableReference<Bitmap> bitmapReference, QualityInfo qualityInfo, int rotationAngle) {
        this(bitmapReference, qualityInfo, rotationAngle, 0);
    }

    public CloseableStaticBitmap(CloseableReference<Bitmap> bitmapReference, QualityInfo qualityInfo, int rotationAngle, int exifOrientation) {
        this(bitmapReference, qualityInfo, rotationAngle, exifOrientation, null, null, -1);
    }

    public CloseableStaticBitmap(CloseableReference<Bitmap> bitmapReference, QualityInfo qualityInfo, int rotationAngle, int exifOrientation, Rect decodedBounds, Rect cropRect, int frameIndex) {
        // The caller's reference is cloned, so the caller still owns and must close its own; this
        // object closes only the clone.
        this.bitmapReference = (CloseableReference) Preconditions.checkNotNull(bitmapReference.clone());
        this.bitmap = this.bitmapReference.get();
        this.qualityInfo = qualityInfo;
        this.rotationAngle = rotationAngle;
        this.exifOrientation = exifOrientation;
        this.decodedBounds = decodedBounds;
        this.cropRect = cropRect;
        this.frameIndex = frameIndex;
    }

    public CloseableStaticBitmap(CloseableReference<Bitmap> bitmapReference, QualityInfo qualityInfo, int rotationAngle, int exifOrientation, Rect decodedBounds, Rect cropRect, int frameIndex, LaunchConfig launchConfig) {
        this.bitmapReference = (CloseableReference) Preconditions.checkNotNull(bitmapReference.clone());
        this.bitmap = this.bitmapReference.get();
        this.qualityInfo = qualityInfo;
        this.rotationAngle = rotationAngle;
        this.exifOrientation = exifOrientation;
        this.decodedBounds = decodedBounds;
        this.cropRect = cropRect;
        this.frameIndex = frameIndex;
        this.launchConfig = launchConfig;
    }

    public CloseableStaticBitmap(CloseableReference<Bitmap> bitmapReference, QualityInfo qualityInfo, int rotationAngle, int exifOrientation, Rect decodedBounds, Rect cropRect, int frameIndex, LaunchConfig launchConfig, int imageType) {
        this.bitmapReference = (CloseableReference) Preconditions.checkNotNull(bitmapReference.clone());
        this.bitmap = this.bitmapReference.get();
        this.qualityInfo = qualityInfo;
        this.rotationAngle = rotationAngle;
        this.exifOrientation = exifOrientation;
        this.decodedBounds = decodedBounds;
        this.cropRect = cropRect;
        this.frameIndex = frameIndex;
        this.launchConfig = launchConfig;
        // The imageType argument is stored as the superclass's flags.
        setFlags(imageType);
    }

    @Override
    public void close() {
        // Detaching under the lock and closing outside it means a second close() gets null and
        // does nothing, so this object never releases the bitmap twice.
        CloseableReference<Bitmap> reference = detachBitmapReference();
        if (reference != null) {
            reference.close();
        }
    }

    private synchronized CloseableReference<Bitmap> detachBitmapReference() {
        CloseableReference<Bitmap> closeableReference;
        closeableReference = this.bitmapReference;
        this.bitmapReference = null;
        this.bitmap = null;
        return closeableReference;
    }

    public synchronized CloseableReference<Bitmap> cloneReference() {
        // Gives null once closed; otherwise a new reference that the caller must close.
        return CloseableReference.cloneOrNull(this.bitmapReference);
    }

    @Override
    public synchronized boolean isClosed() {
        return this.bitmapReference == null;
    }

    @Override
    public Bitmap getUnderlyingBitmap() {
        return this.bitmap;
    }

    @Override
    public int getSizeInBytes() {
        return BitmapUtil.getSizeInBytes(this.bitmap);
    }

    @Override
    public int getWidth() {
        int i;
        // Axes swap when the rotation is not a multiple of 180 or the EXIF orientation is 5 or 7:
        // a 100×50 bitmap with rotationAngle 90 reports width 50 and height 100, while 180 keeps
        // width 100. After close the null checks below give 0.
        return (this.rotationAngle % 180 != 0 || (i = this.exifOrientation) == 5 || i == 7) ? getBitmapHeight(this.bitmap) : getBitmapWidth(this.bitmap);
    }

    @Override
    public int getHeight() {
        int i;
        // Uses the same test as getWidth, so the two always describe the same rotated size.
        return (this.rotationAngle % 180 != 0 || (i = this.exifOrientation) == 5 || i == 7) ? getBitmapWidth(this.bitmap) : getBitmapHeight(this.bitmap);
    }

    public Rect getDecodedBounds() {
        return this.decodedBounds;
    }

    public Rect getCropRect() {
        return this.cropRect;
    }

    public int getSourceFlags() {
        // Returns the frame index given at construction, which is -1 from constructors that take
        // none.
        return this.frameIndex;
    }

    private static int getBitmapWidth(Bitmap bitmap) {
        if (bitmap == null) {
            return 0;
        }
        return bitmap.getWidth();
    }

    private static int getBitmapHeight(Bitmap bitmap) {
        if (bitmap == null) {
            return 0;
        }
        return bitmap.getHeight();
    }

    public int getRotationAngle() {
        return this.rotationAngle;
    }

    public int getExifOrientation() {
        return this.exifOrientation;
    }

    @Override
    public QualityInfo getQualityInfo() {
        return this.qualityInfo;
    }

    @Override
    public int getFrameCount() {
        // Always 1, the same as the base class.
        return 1;
    }
}
