/*
 * Finds a representative color for the top and bottom strips of a bitmap. getDominantColors cuts
 * the two strips, and computeRegionColor turns each strip's HSV result into a packed color.
 * computeRegionHsv takes the palette and scaled histogram obtained for the region and averages the
 * leading colors weighted by their counts. It then passes the result to brightenHsv, which lifts
 * dark results.
 */
package media.color;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;

import com.bytedance.fly_main_color.FlyMainColor;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import media.image.MainColorExtractor;
import media.image.RgbBitmap;

public final class DominantColorExtractor {
    public static final Companion INSTANCE = new Companion(null);

    public DominantColorExtractor() {
    }

    public Pair<Integer, Integer> getDominantColors(Bitmap originBitmap) {
        Intrinsics.checkNotNullParameter(originBitmap, "originBitmap");
        // Each strip is 10% of the height, truncated and at least one row: height 1920 gives top
        // rows 0 to 192 and bottom rows 1728 to 1920, while height 5 gives one row each.
        return TuplesKt.to(Integer.valueOf(computeRegionColor(originBitmap, new Rect(0, 0, originBitmap.getWidth(), RangesKt.coerceAtLeast((int) (((double) originBitmap.getHeight()) * 0.1d), 1)))), Integer.valueOf(computeRegionColor(originBitmap, new Rect(0, originBitmap.getHeight() - RangesKt.coerceAtLeast((int) (((double) originBitmap.getHeight()) * 0.1d), 1), originBitmap.getWidth(), originBitmap.getHeight()))));
    }

    private final float[] computeRegionHsv(Bitmap bitmap, Rect rect) {
        MainColorExtractor mainColorExtractor = FlyMainColor.a.a(new RgbBitmap(bitmap, rect));
        int[] copyColors = mainColorExtractor.copyColors();
        int[] copyScaledHistogram = mainColorExtractor.copyScaledHistogram();
        boolean isEmpty = true;
        if (copyColors.length != 0) {
            isEmpty = false;
        }
        // An empty palette falls back to color 0 with weight 1, which averages to black and, after
        // brightening, a value of 0.1.
        if (isEmpty) {
            copyColors = new int[]{0};
            copyScaledHistogram = new int[]{1};
        }
        int max = copyScaledHistogram[0];
        ArrayList<Pair<Integer, Integer>> arrayList = new ArrayList<>(copyColors.length);
        int i = 0;
        for (int color : copyColors) {
            arrayList.add(TuplesKt.to(Integer.valueOf(color), Integer.valueOf(copyScaledHistogram[i])));
            i++;
        }
        int sum = ArraysKt.sum(copyScaledHistogram);
        int rs = 0;
        int gs = 0;
        int bs = 0;
        int weightSum = 0;
        for (Pair<Integer, Integer> it : arrayList) {
            int c = it.getFirst().intValue();
            int w = it.getSecond().intValue();
            // A color counts if its weight is within 10% of the first weight, or while less than 65% of the total weight is taken
            if (!(((float) Math.abs(w - max)) / ((float) max) < 0.1f) && !(((float) weightSum) / sum < 0.65f)) {
                continue;
            }
            // Red, green and blue are read from bits 16-23, 8-15 and 0-7; alpha is ignored.
            int r = (c >> 16) & 255;
            int g = (c >> 8) & 255;
            int b = c & 255;
            rs += r * w;
            gs += g * w;
            bs += b * w;
            weightSum += w;
        }
        int r2 = rs / weightSum;
        int g2 = gs / weightSum;
        int b2 = bs / weightSum;
        float[] hsv = new float[3];
        Color.RGBToHSV(r2, g2, b2, hsv);
        return brightenHsv(hsv);
    }

    private final int computeRegionColor(Bitmap bitmap, Rect rect) {
        return Color.HSVToColor(computeRegionHsv(bitmap, rect));
    }

    private final float[] brightenHsv(float[] hsv) {
        float value = hsv[2];
        boolean isDark = false;
        // Values from 0 to 0.5 gain 0.1, so 0.3 becomes 0.4 while 0.6 stays; a new array is
        // returned.
        if (0.0f <= value && value <= 0.5f) {
            isDark = true;
        }
        return new float[]{hsv[0], hsv[1], (isDark ? value + 0.1f : value)};
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
