/*
 * Wraps an animated ImageResult and its FrameCache as a closeable image. The result field doubles
 * as the open flag: close() nulls it under the lock, and the size, dimension and frame getters
 * return 0 or null from then on. getSubset builds a separate image around the animation's preview,
 * reusing this image's frames and bitmap reference.
 */
package app.image3;

import android.graphics.Bitmap;

import com.facebook.common.references.CloseableReference;

import java.util.ArrayList;

import animated.AnimatedImageData;
import animated.ImageResult;
import config.LaunchConfig;
import frames.FrameCache;

public class CloseableAnimatedImage extends ConsumerRequestParam {
    private ImageResult imageResult;
    private final FrameCache frameCache;

    public CloseableAnimatedImage(ImageResult imageResult, FrameCache frameCache, LaunchConfig launchConfig) {
        this.imageResult = imageResult;
        this.frameCache = frameCache;
        // launchConfig is a field of the superclass, assigned here after the super constructor has
        // run.
        this.launchConfig = launchConfig;
    }

    @Override
    public void setTag(String str) {
        // Reads the field once into a local, so a concurrent close() cannot null it between the
        // check and the call.
        ImageResult imageResult = this.imageResult;
        if (imageResult != null) {
            imageResult.setTag(str);
        }
    }

    @Override
    public synchronized int getWidth() {
        return isClosed() ? 0 : this.imageResult.getImage().getWidth();
    }

    @Override
    public synchronized int getHeight() {
        return isClosed() ? 0 : this.imageResult.getImage().getHeight();
    }

    @Override
    public void close() {
        ImageResult imageResult;
        synchronized (this) {
            // Taking and nulling the result inside the lock means only the first close() releases
            // it; the release itself runs outside the lock.
            imageResult = this.imageResult;
            if (imageResult == null) {
                return;
            }
            this.imageResult = null;
        }
        imageResult.close();
    }

    @Override
    public synchronized boolean isClosed() {
        return this.imageResult == null;
    }

    @Override
    public synchronized int getSizeInBytes() {
        return isClosed() ? 0 : this.imageResult.getImage().getSizeInBytes();
    }

    public synchronized ImageResult getImageResult() {
        return this.imageResult;
    }

    public synchronized AnimatedImageData getImage() {
        return isClosed() ? null : this.imageResult.getImage();
    }

    public FrameCache getFrameCache() {
        return this.frameCache;
    }

    @Override
    public boolean isAnimated() {
        return true;
    }

    @Override
    public synchronized int getFrameCount() {
        return isClosed() ? 0 : this.imageResult.getImage().getFrameCount();
    }

    @Override
    public ConsumerRequestParam getSubset() {
        // getImage() is null once closed, so a closed image has no subset; an image without a
        // preview also gives null.
        AnimatedImageData image = getImage();
        if (image == null) {
            return null;
        }
        AnimatedImageData previewImage = image.getPreviewImage();
        if (previewImage != null) {
            return createPreviewCopy(this.frameCache, previewImage, getLaunchConfig());
        }
        return null;
    }

    // builds a new image around the preview, sharing this image's frames; the local references are released afterwards
    private ConsumerRequestParam createPreviewCopy(FrameCache frameCache, AnimatedImageData previewImage, LaunchConfig launchConfig) {
        ImageResult imageResult = getImageResult();
        int frameCount = imageResult.getFrameCount();
        CloseableReference<Bitmap> bitmapReference = imageResult.getBitmapReference();
        ArrayList arrayList = new ArrayList(frameCount);
        try {
            // Collects every frame of the current result, in index order, for the new result's
            // builder.
            for (int i = 0; i < frameCount; i++) {
                arrayList.add(imageResult.getFrame(i));
            }
            return new CloseableAnimatedImage(ImageResult.builder(previewImage).bitmapReference(bitmapReference).frameCount(frameCount).frames(arrayList).setOptions(frameCache.options).build(), frameCache, launchConfig);
        } finally {
            // Runs whether build() succeeds or throws, so the bitmap reference and the collected
            // frames are released on both paths.
            CloseableReference.closeSafely((CloseableReference) bitmapReference);
            CloseableReference.closeSafely(arrayList);
        }
    }
}
