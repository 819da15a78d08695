/*
 * Holds a bitmap in RGB_565 format together with an optional crop rectangle. A bitmap already in
 * that format is kept as is; any other format is converted once in the constructor.
 */
package media.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import java.io.ByteArrayOutputStream;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RgbBitmap {
    private Rect cropRect;
    private final Bitmap rgbBitmap;

    public final Rect getCropRect() {
        return this.cropRect;
    }

    public final Bitmap getRgbBitmap() {
        return this.rgbBitmap;
    }

    public RgbBitmap(Bitmap bitmap, Rect rect) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        this.cropRect = rect;
        // The same Bitmap instance is kept here, so later changes to the caller's bitmap show
        // through.
        if (bitmap.getConfig() == Bitmap.Config.RGB_565) {
            this.rgbBitmap = bitmap;
            return;
        }
        // Other configs are re-encoded as JPEG and decoded again as RGB_565.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // JPEG stores no alpha, so transparency is lost. Quality 100 keeps compression loss small
        // before decoding to 16-bit colour.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        Bitmap decodeByteArray = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, options);
        // Throws if decoding returns null.
        Intrinsics.checkNotNullExpressionValue(decodeByteArray, "decodeByteArray(dataByte\u20260, dataByte.size(), opts)");
        this.rgbBitmap = decodeByteArray;
    }

    /**
     * This is the Kotlin default-argument entry point: when mask bit 2 is set, the crop rectangle
     * defaults to null.
     */
    public RgbBitmap(Bitmap bitmap, Rect rect, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(bitmap, (mask & 2) != 0 ? null : rect);
    }
}
