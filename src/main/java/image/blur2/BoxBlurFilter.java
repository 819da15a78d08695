package image.blur2;

import android.graphics.Bitmap;

import java.util.Locale;

import app.log.Logger2;
import com.facebook.common.internal.Preconditions;

public abstract class BoxBlurFilter {

    /**
     * Runs a in-place Box blur on {@code bitmap} with radius {@code radius}. The cost per pixel
     * does not depend on the radius.
     *
     * @param bitmap The bitmap to blur.
     * @param iterations Number of iterations to run the convolution. Must be greater than 0.
     * @param radius Radius (in pixels in both horizontal and vertical directions) in which to blur
     *     the input image. Must be greater than 0 and no more than 25.
     */
    public static void blur(Bitmap bitmap, int iterations, int radius) {
        Preconditions.checkNotNull(bitmap);
        Preconditions.checkArgument(bitmap.isMutable());
        // Caps each side at 2048, so the pixel buffer holds at most 2048 * 2048 ints, 16 MiB.
        Preconditions.checkArgument(bitmap.getHeight() <= 2048);
        Preconditions.checkArgument(bitmap.getWidth() <= 2048);
        Preconditions.checkArgument(radius > 0 && radius <= 25);
        Preconditions.checkArgument(iterations > 0);

        try {
            blurIteratively(bitmap, iterations, radius);
        } catch (OutOfMemoryError e) {
            // Logs the sizes involved and rethrows, so callers still see the OutOfMemoryError.
            Logger2.error("IterativeBoxBlurFilter", String.format(
                            (Locale) null,
                            "OOM: %d iterations on %dx%d with %d radius",
                            iterations,
                            bitmap.getWidth(),
                            bitmap.getHeight(),
                            radius));
            throw e;
        }
    }

    private static void blurIteratively(Bitmap bitmap, int iterations, int radius) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];

        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        int windowSize = 2 * radius + 1;

        // Maps a channel sum s to (s + radius) / windowSize in integer math, the rounded window
        // average, so no pixel needs a division. With radius 1, sum 5 maps to 2. Sums never exceed
        // 255 * windowSize, which stays inside the table.
        int[] mulTable = new int[256 * windowSize];

        int tableIndex = radius + 1;

        for (int i = 1; i <= 255; i++) {
            for (int j = 0; j < windowSize; j++) {
                mulTable[tableIndex] = i;
                tableIndex++;
            }
        }

        int row[] = new int[Math.max(width, height)];

        // Linear time sliding average over every row, then every column
        for (int iter = 0; iter < iterations; iter++) {
            // pass: blur rows into buffer, then copy buffer to pixels
            for (int y = 0; y < height; y++) {
                horizontalPass(pixels, row, width, y, windowSize, mulTable);
                // The row goes through a buffer because the sliding window still reads pixels it
                // has already passed.
                System.arraycopy(row, 0, pixels, y * width, width);
            }

            // pass: blur columns into buffer, then directly write buffer to pixels
            for (int x = 0; x < width; x++) {
                verticalPass(pixels, row, width, height, x, windowSize, mulTable);
                for (int y = 0, i = x; y < height; y++, i += width) {
                    pixels[i] = row[y];
                }
            }
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    /**
     * Sliding sum over row y: each step adds the leading pixel, then, once the window is full,
     * emits the average and drops the trailing pixel. Reads past either end clamp to the edge
     * pixel.
     */
    private static void horizontalPass(
            int[] pixels, int[] row, int width, int y, int windowSize, int[] mulTable) {
        // encoding R<<16|G<<8|B
        int leftIndex = width * y;
        int rightIndex = width * (y + 1) - 1;
        int radius = windowSize >> 1;

        int red, green, blue, alpha; // starts initialized to 0
        red = green = blue = alpha = 0;

        int nextPixel;
        // With radius 2 and width 4, i runs from -2 to 5 and outputs land at 0..3.
        for (int i = -radius; i < width + radius; i++) {
            nextPixel = pixels[clamp(leftIndex + i, leftIndex, rightIndex)];
            red += (nextPixel >> 16) & 0xFF;
            green += (nextPixel >> 8) & 0xFF;
            blue += nextPixel & 0xFF;
            // The unsigned shift keeps alpha in 0..255; a signed shift would go negative for
            // opaque pixels.
            alpha += (nextPixel >>> 24);

            if (i >= radius) {
                row[i - radius] =
                        mulTable[alpha] << 24
                                | mulTable[red] << 16
                                | mulTable[green] << 8
                                | mulTable[blue];
                nextPixel =
                        pixels[clamp(leftIndex + (i - (windowSize - 1)), leftIndex, rightIndex)];
                red -= (nextPixel >> 16) & 0xFF;
                green -= (nextPixel >> 8) & 0xFF;
                blue -= nextPixel & 0xFF;
                alpha -= (nextPixel >>> 24);
            }
        }
    }

    /**
     * Same sum down column x, stepping by width; topIndex is column x in the last row, and both
     * ends clamp.
     */
    private static void verticalPass(
            int[] pixels, int[] row, int width, int height, int x, int windowSize, int[] mulTable) {
        // encoding R<<16|G<<8|B
        int topIndex = (height - 1) * width + x;
        int topIndexOffset = (windowSize >> 1) * width;
        int bottomIndexOffset = (windowSize - 1) * width;

        int red, green, blue, alpha; // starts initialized to 0
        red = green = blue = alpha = 0;

        for (int i = x - topIndexOffset, filled = 0; i <= topIndex + topIndexOffset; i += width) {
            int nextPixel = pixels[clamp(i, x, topIndex)];
            red += (nextPixel >> 16) & 0xFF;
            green += (nextPixel >> 8) & 0xFF;
            blue += nextPixel & 0xFF;
            alpha += (nextPixel >>> 24);

            // Emits once the window's center reaches row 0; filled counts output rows.
            if (i - topIndexOffset >= x) {
                row[filled++] =
                        mulTable[alpha] << 24
                                | mulTable[red] << 16
                                | mulTable[green] << 8
                                | mulTable[blue];
                nextPixel = pixels[clamp(i - bottomIndexOffset, x, topIndex)];
                red -= (nextPixel >> 16) & 0xFF;
                green -= (nextPixel >> 8) & 0xFF;
                blue -= nextPixel & 0xFF;
                alpha -= (nextPixel >>> 24);
            }
        }
    }

    private static int clamp(int i, int min, int max) {
        if (i < min) {
            return min;
        }
        return Math.min(i, max);
    }
}
