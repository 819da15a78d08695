/*
 * Decodes an EncodedImage into a Bitmap taken from a BitmapPool, so the decoder writes into a
 * reused bitmap instead of allocating one. createOptions first reads only the bounds.
 * decodeFromStream then asks the subclass for the pooled bitmap size, sets that bitmap as
 * inBitmap, decodes a region or the whole image, and wraps the result in a reference that releases
 * it to the pool. decode and decodeSampled each retry once with ARGB_8888 after a
 * RuntimeException. decodeSampled also cuts the stream at a byte count and appends an end marker
 * when the data is incomplete there.
 */
package app.decode;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.ColorSpace;
import android.graphics.Rect;
import android.os.Build;

import androidx.core.util.Pools;

import com.facebook.common.internal.Preconditions;
import com.facebook.common.references.CloseableReference;
import com.facebook.common.streams.LimitedInputStream;
import com.facebook.common.streams.TailAppendingInputStream;
import com.facebook.imagepipeline.bitmaps.SimpleBitmapReleaser;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.memory.BitmapPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public abstract class AbstractBitmapDecoder implements BitmapDecoder {
    private final BitmapPool bitmapPool;
    /**
     * Buffers lent out as inTempStorage for one decode and returned afterwards.
     */
    final Pools.Pool<ByteBuffer> byteBufferPool;
    private static final Class<?> TAG = AbstractBitmapDecoder.class;
    // JPEG end-of-image marker, appended to incomplete data
    private static final byte[] EOI_MARKER = new byte[] {
            (byte) 0xFF, (byte) 0xD9
    };
    /**
     * When set, PNG images for which encodedImage.o0() holds decode as ARGB_8888.
     */
    private static boolean convertPngToArgb = false;

    public AbstractBitmapDecoder(
            BitmapPool bitmapPool,
            int maxNumThreads,
            Pools.Pool byteBufferPool) {
        this.bitmapPool = bitmapPool;
        this.byteBufferPool = byteBufferPool;

        // For example, four threads put four 16 KB buffers, 64 KB in all, into the pool.
        for (int i = 0; i < maxNumThreads; ++i) {
            // Pre-fill the pool with one 16k buffer per thread.
            this.byteBufferPool.release(ByteBuffer.allocate(16*1024));
        }
    }

    @Override
    public CloseableReference<Bitmap> decode(
            final EncodedImage encodedImage,
            final Bitmap.Config bitmapConfig,
            final Rect regionToDecode,
            final boolean supportsSrgbColorSpace) {
        // createOptions runs outside the try, so an image whose bounds cannot be read fails at
        // once with no retry.
        final BitmapFactory.Options options = createOptions(encodedImage, bitmapConfig);
        // Taken from the requested config before the PNG switch; the recursive call asks for
        // ARGB_8888, so at most one retry happens.
        boolean retryOnFail = options.inPreferredConfig != Bitmap.Config.ARGB_8888;
        try {
            if (convertPngToArgb && "PNG".equalsIgnoreCase(encodedImage.getImageFormat().toString()) && encodedImage.o0()) {
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            }
            return decodeFromStream(encodedImage.getInputStream(), options, regionToDecode, supportsSrgbColorSpace);
        } catch (RuntimeException re) {
            if (retryOnFail) {
                return decode(
                        encodedImage,
                        Bitmap.Config.ARGB_8888,
                        regionToDecode,
                        supportsSrgbColorSpace);
            }

            throw re;
        }
    }

    @Override
    public CloseableReference<Bitmap> decodeSampled(
            final EncodedImage encodedImage,
            final Bitmap.Config bitmapConfig,
            final Rect regionToDecode,
            final int length,
            final boolean supportsSrgbColorSpace) {
        boolean isJpegComplete = encodedImage.isCompleteAt(length);

        final BitmapFactory.Options options = createOptions(encodedImage, bitmapConfig);

        InputStream jpegDataStream = encodedImage.getInputStream();
        Preconditions.checkNotNull(jpegDataStream);
        // For example, with a 10000-byte image and length 4000 the decoder sees the first 4000
        // bytes, plus the two marker bytes if the image is not complete at 4000.
        if (encodedImage.getSize() > length) {
            jpegDataStream = new LimitedInputStream(jpegDataStream, length);
        }
        if (!isJpegComplete) {
            jpegDataStream = new TailAppendingInputStream(jpegDataStream, EOI_MARKER);
        }

        boolean retryOnFail = options.inPreferredConfig != Bitmap.Config.ARGB_8888;
        try {
            return decodeFromStream(jpegDataStream, options, regionToDecode, supportsSrgbColorSpace);
        } catch (RuntimeException re) {
            // The retry rebuilds the stream from the encoded image rather than reusing the wrapped
            // one.
            if (retryOnFail) {
                return decodeSampled(
                        encodedImage,
                        Bitmap.Config.ARGB_8888,
                        regionToDecode,
                        length,
                        supportsSrgbColorSpace);
            }
            throw re;
        }
    }

    private CloseableReference<Bitmap> decodeFromStream(
            InputStream inputStream,
            BitmapFactory.Options options,
            Rect regionToDecode,
            boolean supportsSrgbColorSpace) {
        Preconditions.checkNotNull(inputStream);
        // At this point the opts object contains width, height & MIME type.
        int width = options.outWidth;
        int height = options.outHeight;
        // For example, a 400x300 region with inSampleSize 2 needs a 200x150 bitmap; odd sizes
        // round down.
        if (regionToDecode != null) {
            width = regionToDecode.width() / options.inSampleSize;
            height = regionToDecode.height() / options.inSampleSize;
        }

        final int sizeInBytes = getSizeInBytes(width, height, options);
        final Bitmap bitmap = bitmapPool.get(sizeInBytes);
        // This NullPointerException is a RuntimeException, so decode and decodeSampled may retry
        // it with ARGB_8888.
        if (bitmap == null) {
            throw new NullPointerException("BitmapPool.get returned null");
        }
        // The decoder writes into this pooled bitmap, and the identity check after decoding relies
        // on that.
        options.inBitmap = bitmap;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && supportsSrgbColorSpace) {
            options.inPreferredColorSpace = ColorSpace.get(ColorSpace.Named.SRGB);
        }

        // Whatever buffer is taken here goes back to the pool in the finally block, even a freshly
        // allocated one.
        ByteBuffer decodeBuffer = byteBufferPool.acquire();
        if (decodeBuffer == null) {
            // Pool was empty; allocate a new 16k buffer.
            decodeBuffer = ByteBuffer.allocate(16*1024);
        }

        Bitmap decodedBitmap = null;
        try {
            options.inTempStorage = decodeBuffer.array();
            if (regionToDecode != null) {
                BitmapRegionDecoder bitmapRegionDecoder = null;
                try {
                    // The pooled bitmap is resized to the region's scaled size before the region
                    // is decoded into it.
                    bitmap.reconfigure(width, height, options.inPreferredConfig);

                    bitmapRegionDecoder = BitmapRegionDecoder.newInstance(
                            inputStream,
                            true);
                    decodedBitmap = bitmapRegionDecoder.decodeRegion(regionToDecode, options);
                } catch (IOException e) {
                    com.facebook.common.logging.FLog.e(TAG, "Could not decode region %s, decoding full bitmap instead.", regionToDecode);
                } finally {
                    if (bitmapRegionDecoder != null) {
                        bitmapRegionDecoder.recycle();
                    }
                }
            }

            if (decodedBitmap == null) {
                try {
                    // Rewinds the stream, which earlier reads may have advanced; a failed reset is
                    // only printed and decoding goes on.
                    inputStream.reset();
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                }
                decodedBitmap = decodeStream(inputStream, options, width, height, bitmap);
            }
        } catch (IllegalArgumentException e) {
            bitmapPool.release(bitmap);
            try {
                inputStream.reset();
                final BitmapFactory.Options newOptions = new BitmapFactory.Options();
                newOptions.inMutable = true;
                newOptions.inSampleSize = options.inSampleSize;
                final Bitmap newBitmap = BitmapFactory.decodeStream(inputStream, null, newOptions);
                if (newBitmap == null) {
                    throw e;
                }
                return CloseableReference.of(newBitmap, SimpleBitmapReleaser.getInstance());
            } catch (IOException ioe) {
                throw e;
            }
        } catch (RuntimeException re) {
            bitmapPool.release(bitmap);
            throw re;
        } catch (OutOfMemoryError oome) {
            bitmapPool.release(bitmap);
            throw oome;
        } finally {
            byteBufferPool.release(decodeBuffer);
        }

        // Success requires the decoder to have filled the pooled bitmap; any other result is freed
        // and reported as IllegalStateException, which callers may retry.
        if (bitmap != decodedBitmap) {
            bitmapPool.release(bitmap);
            decodedBitmap.recycle();
            throw new IllegalStateException();
        }

        // Closing the reference hands the bitmap back to the pool.
        return CloseableReference.of(decodedBitmap, bitmapPool);
    }

    protected Bitmap decodeStream(InputStream is, BitmapFactory.Options options, int width, int height, Bitmap bitmap){
        //variables for api 28 decoder, ignores for other versions
        return BitmapFactory.decodeStream(is, null, options);
    }

    private static BitmapFactory.Options createOptions(
            EncodedImage encodedImage,
            Bitmap.Config bitmapConfig) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = encodedImage.getSampleSize();
        // The first pass fills only outWidth, outHeight and related fields, without allocating
        // pixels.
        options.inJustDecodeBounds = true;

        BitmapFactory.decodeStream(encodedImage.getInputStream(), null, options);
        // -1 marks bounds that could not be read, so the image is rejected with
        // IllegalArgumentException.
        if (options.outWidth == -1 || options.outHeight == -1) {
            throw new IllegalArgumentException(wx0.b_2.n(encodedImage));
        }

        // Switches the same options to a real decode in the requested config.
        options.inJustDecodeBounds = false;
        options.inDither = true;
        options.inPreferredConfig = bitmapConfig;
        options.inMutable = true;
        return options;
    }

    // Size in bytes of the pooled bitmap used for the decode
    public abstract int getSizeInBytes(int width, int height, BitmapFactory.Options options);
}
