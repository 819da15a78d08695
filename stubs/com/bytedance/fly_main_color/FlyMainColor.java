// Stand-in for the main-colour SDK (fly_main_color, a native library): a.a(bitmap) counts the
// colours of an RgbBitmap (its crop rect, or all of it), each channel cut to 4 bits, and gives the
// 16 most frequent to a MainColorExtractor; instance.extract(extractor) orders its colours by count,
// drops the unused ones, scales the counts to percent of the total, and returns how many are left.
package com.bytedance.fly_main_color;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import media.image.MainColorExtractor;
import media.image.RgbBitmap;

public final class FlyMainColor {
    public static final FlyMainColor instance = new FlyMainColor();
    public static final Loader a = new Loader();

    private static final int MAX_COLORS = 16;

    private FlyMainColor() {
    }

    public int extract(MainColorExtractor extractor) {
        int[] colors = extractor.getColors();
        int[] histogram = extractor.getHistogram();
        int[] scaled = extractor.getScaledHistogram();
        int n = Math.min(extractor.getCount(), MAX_COLORS);
        List<int[]> entries = new ArrayList<>();
        long total = 0;
        for (int i = 0; i < n; i++) {
            if (histogram[i] > 0) {
                entries.add(new int[]{colors[i], histogram[i]});
                total += histogram[i];
            }
        }
        entries.sort((x, y) -> Integer.compare(y[1], x[1]));
        for (int i = 0; i < MAX_COLORS; i++) {
            boolean used = i < entries.size();
            colors[i] = used ? entries.get(i)[0] : 0;
            histogram[i] = used ? entries.get(i)[1] : 0;
            scaled[i] = used ? (int) (entries.get(i)[1] * 100L / total) : 0;
        }
        return entries.size();
    }

    public static final class Loader {
        private Loader() {
        }

        public MainColorExtractor a(RgbBitmap rgbBitmap) {
            Bitmap bitmap = rgbBitmap.getRgbBitmap();
            Rect rect = rgbBitmap.getCropRect();
            if (rect == null) {
                rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            }
            Map<Integer, Integer> counts = new HashMap<>();
            for (int y = Math.max(0, rect.top); y < Math.min(bitmap.getHeight(), rect.bottom); y++) {
                for (int x = Math.max(0, rect.left); x < Math.min(bitmap.getWidth(), rect.right); x++) {
                    int color = bitmap.getPixel(x, y) & 0xF0F0F0;
                    counts.merge(color, 1, Integer::sum);
                }
            }
            List<Map.Entry<Integer, Integer>> sorted = new ArrayList<>(counts.entrySet());
            sorted.sort((x, y) -> Integer.compare(y.getValue(), x.getValue()));
            int size = Math.min(MAX_COLORS, sorted.size());
            int[] colors = new int[size];
            int[] histogram = new int[size];
            for (int i = 0; i < size; i++) {
                colors[i] = sorted.get(i).getKey();
                histogram[i] = sorted.get(i).getValue();
            }
            return new MainColorExtractor(size, colors, histogram);
        }
    }
}
