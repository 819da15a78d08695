package app.util3;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Reading an image file into a bitmap near a wanted size, and writing a bitmap to a PNG file. */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    /**
     * The file's image, shrunk by a power of two while both halves still reach the wanted width and
     * height; null when the file holds no image.
     */
    public static Bitmap decodeFile(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int sampleSize = 1;
        int width = bounds.outWidth;
        int height = bounds.outHeight;
        while (width / 2 >= reqWidth && height / 2 >= reqHeight) {
            width /= 2;
            height /= 2;
            sampleSize *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    /** Writes the bitmap as a PNG to dir/name; false when there is no bitmap or the write fails. */
    public static boolean saveBitmap(Bitmap bitmap, String dir, String name) {
        if (bitmap == null) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}
