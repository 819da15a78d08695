/*
 * Computes a sticker's width and height in pixels from its type and source dimensions. Video
 * stickers, animated or static, go through fitSize, which picks a box from the aspect ratio using
 * sizes of 90, 120 and 40 passed through DimensionUtils.dpToPx. Other stickers with known
 * dimensions are scaled by 90/168, and a zero dimension falls back to a square.
 */
package sticker2;

import util.DimensionUtils;

import app.sticker.preshown.StickerCategory;

public final class StickerSizeCalculator {
    public static final StickerSizeCalculator instance = new StickerSizeCalculator();

    private StickerSizeCalculator() {
    }

    public final kotlin.Pair<Integer, Integer> getStickerSize(String stickerType, int width, int height) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stickerType, "stickerType");
        // The type is compared as the decimal string of each video category's value.
        if (kotlin.jvm.internal.Intrinsics.areEqual(stickerType, String.valueOf(StickerCategory.VIDEO_STICKER_ANIMATED.getValue())) || kotlin.jvm.internal.Intrinsics.areEqual(stickerType, String.valueOf(StickerCategory.VIDEO_STICKER_STATIC.getValue()))) {
            return instance.fitSize(width, height);
        }
        if (width != 0 && height != 0) {
            // Worked example: 336x168 becomes 180x90. The float result is truncated toward zero
            // rather than rounded.
            return kotlin.TuplesKt.to(Integer.valueOf((int) (width * 90.0f / 168.0f)), Integer.valueOf((int) (height * 90.0f / 168.0f)));
        }
        // If either dimension is zero, both sides become dpToPx(60), rounded.
        return kotlin.TuplesKt.to(kotlin.math.MathKt.roundToInt(DimensionUtils.dpToPx(60)), kotlin.math.MathKt.roundToInt(DimensionUtils.dpToPx(60)));
    }

    public final kotlin.Pair<Integer, Integer> fitSize(int width, int height) {
        Integer smallSize = 90;
        Integer largeSize = 120;
        if (width != 0 && height != 0) {
            float aspectRatio = (float) width / height;
            // Tall images, such as 60x100 with ratio 0.6, get a fixed box of dpToPx(90) wide by
            // dpToPx(120) high.
            if (aspectRatio <= 0.75f) {
                return kotlin.TuplesKt.to(Integer.valueOf(kotlin.math.MathKt.roundToInt(DimensionUtils.dpToPx(smallSize))), Integer.valueOf(kotlin.math.MathKt.roundToInt(DimensionUtils.dpToPx(largeSize))));
            } else if (aspectRatio <= 1.0f) {
                // For ratios above 0.75 up to 1, the width is fixed at dpToPx(90). The height is
                // dpToPx(90)/ratio, clamped between dpToPx(90) and dpToPx(120) and then truncated,
                // so a square image gets dpToPx(90) on both sides.
                return kotlin.TuplesKt.to(Integer.valueOf(kotlin.math.MathKt.roundToInt(DimensionUtils.dpToPx(smallSize))), Integer.valueOf((int) Math.min(Math.max(DimensionUtils.dpToPx(smallSize) / aspectRatio, DimensionUtils.dpToPx(smallSize)), DimensionUtils.dpToPx(largeSize))));
            } else {
                // For wide images the width is dpToPx(120), rounded. The height is
                // dpToPx(120)/ratio, clamped between dpToPx(40) and dpToPx(90), so very wide
                // ratios bottom out at the 40 floor.
                return kotlin.TuplesKt.to(Integer.valueOf(kotlin.math.MathKt.roundToInt(DimensionUtils.dpToPx(largeSize))), Integer.valueOf((int) Math.min(Math.max(DimensionUtils.dpToPx(largeSize) / aspectRatio, DimensionUtils.dpToPx(Integer.valueOf(40))), DimensionUtils.dpToPx(smallSize))));
            }
        }
        // A zero dimension falls back to the same tall dpToPx(90) by dpToPx(120) box.
        return kotlin.TuplesKt.to(kotlin.math.MathKt.roundToInt(DimensionUtils.dpToPx(smallSize)), kotlin.math.MathKt.roundToInt(DimensionUtils.dpToPx(largeSize)));
    }
}
