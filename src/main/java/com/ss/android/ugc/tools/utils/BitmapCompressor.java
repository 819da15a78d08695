package com.ss.android.ugc.tools.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes bitmaps to files.
 */
public final class BitmapCompressor {
    private BitmapCompressor() {
    }

    /** Writes bitmap to file in format at quality (0-100); false when it could not be written. */
    public static boolean compress(Bitmap bitmap, File file, int quality, Bitmap.CompressFormat format) {
        if (bitmap == null || file == null) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(format, quality, out);
        } catch (IOException e) {
            return false;
        }
    }
}
