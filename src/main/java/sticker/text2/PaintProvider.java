/*
 * Supplies the bubble paint that the drawer creates lazily on first use.
 */
package sticker.text2;

import android.graphics.Paint;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class PaintProvider extends Lambda<Paint> implements Function0<Paint> {
    public static final PaintProvider INSTANCE = new PaintProvider();

    @Override
    public final Paint invoke() {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG. The fill style makes the bubble path draw as a solid
        // shape.
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.FILL);
        return paint;
    }

    PaintProvider() {
        super(0);
    }
}
