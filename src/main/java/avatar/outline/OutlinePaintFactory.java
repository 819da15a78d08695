/*
 * Builds the anti-aliased fill Paint for avatar outlines, and its single INSTANCE serves as the
 * lazy initializer.
 */
package avatar.outline;

import android.graphics.Paint;

import drawing.XfermodeUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final  class OutlinePaintFactory extends Lambda<Paint> implements Function0<Paint> {
    public static final OutlinePaintFactory INSTANCE;

    @Override
    public final Paint invoke() {
        Paint paint = new Paint();
        paint.reset();
        // The transfer mode comes from XfermodeUtils, and it is applied after reset so it is not
        // wiped.
        paint.setXfermode(XfermodeUtils.getXfermode());
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        return paint;
    }

    OutlinePaintFactory() {
        // An arity of 0 matches Function0, since invoke takes no arguments.
        super(0);
    }

    static {
        OutlinePaintFactory instance = new OutlinePaintFactory();
        INSTANCE = instance;
    }
}
