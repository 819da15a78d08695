package com.ss.android.ugc.tools.utils;

import android.media.ExifInterface;

import java.io.IOException;

/** Opens a file's EXIF data (android.media.ExifInterface). */
public final class ExifUtils {
    private ExifUtils() {
    }

    /** The file's EXIF data, or null when the file cannot be read as an image with EXIF. */
    public static ExifInterface openExif(String path) {
        if (path == null) {
            return null;
        }
        try {
            return new ExifInterface(path);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
