/*
 * Static aspect-ratio test for bitmaps.
 */
package media.color;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

/**
 * 图片宽高比检查器
 */
public final class ImageAspectChecker {

    /**
     * 判断图片宽高比是否大于 9:16
     * @param bitmap 待检查的图片
     * @return true 如果图片宽高比大于 9:16
     */
    public static final boolean isWideImage(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        // 0.5625 is 9/16, so a 1080x1920 image gives exactly 0.5625 and returns false.
        return (double) bitmap.getWidth() / bitmap.getHeight() > 0.5625;
    }
}
