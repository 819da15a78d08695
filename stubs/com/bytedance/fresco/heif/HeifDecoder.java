// Stand-in for the Fresco fork's HEIF codec (com.bytedance.fresco.heif.HeifDecoder): the HEIF image format, its
// header check (an ISO-BMFF "ftyp" box with a HEIF brand) and a decoder that decodes through the platform's
// BitmapFactory (HEIF from Android 9 on); the fork's native HEIF decoder is not here.
package com.bytedance.fresco.heif;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.facebook.common.memory.PooledByteBufferFactory;
import com.facebook.imagepipeline.bitmaps.SimpleBitmapReleaser;
import com.facebook.imageformat.ImageFormat;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.decoder.DecodeException;
import com.facebook.imagepipeline.decoder.ImageDecoder;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.image.QualityInfo;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

public final class HeifDecoder {
    public static final ImageFormat HEIF_FORMAT = new ImageFormat("HEIF_FORMAT", "heic");

    private static final List<String> BRANDS = Arrays.asList("heic", "heix", "hevc", "hevx", "mif1", "msf1");

    private HeifDecoder() {
    }

    /** The HEIF header check. */
    public static final class HeifFormatChecker implements ImageFormat.FormatChecker {
        @Override
        public int getHeaderSize() {
            return 12;
        }

        @Override
        public ImageFormat determineFormat(byte[] headerBytes, int headerSize) {
            if (headerSize < 12 || !"ftyp".equals(new String(headerBytes, 4, 4, StandardCharsets.US_ASCII))) {
                return null;
            }
            return BRANDS.contains(new String(headerBytes, 8, 4, StandardCharsets.US_ASCII)) ? HEIF_FORMAT : null;
        }
    }

    /** Decodes a HEIF image into a static bitmap. */
    public static final class HeifFormatDecoder implements ImageDecoder {
        private final PooledByteBufferFactory pooledByteBufferFactory;

        public HeifFormatDecoder(PooledByteBufferFactory pooledByteBufferFactory) {
            this.pooledByteBufferFactory = pooledByteBufferFactory;
        }

        @Override
        public CloseableImage decode(EncodedImage encodedImage, int length, QualityInfo qualityInfo,
                ImageDecodeOptions options) {
            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            decodeOptions.inPreferredConfig = options.bitmapConfig;
            Bitmap bitmap = BitmapFactory.decodeStream(encodedImage.getInputStream(), null, decodeOptions);
            if (bitmap == null) {
                throw new DecodeException("HEIF image could not be decoded", encodedImage);
            }
            return new CloseableStaticBitmap(bitmap, SimpleBitmapReleaser.getInstance(), qualityInfo,
                    encodedImage.getRotationAngle());
        }
    }
}
