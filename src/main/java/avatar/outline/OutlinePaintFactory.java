package avatar.outline;

import android.graphics.Paint;

import drawing.XfermodeUtils;

import app.feed.callbacks.a_2;

import rf2.q_2;

final  class OutlinePaintFactory extends q_2<Paint> implements a_2<Paint> {
    public static final OutlinePaintFactory INSTANCE;

    @Override
    public final Paint c() {
        Paint paint = new Paint();
        paint.reset();
        // The Xfermode sets how the disc blends with pixels already on the canvas.
        paint.setXfermode(XfermodeUtils.getXfermode());
        paint.setAntiAlias(true);
        // The fill style makes the full-sweep arc a solid disc.
        paint.setStyle(Paint.Style.FILL);
        return paint;
    }

    OutlinePaintFactory() {
        super(0);
    }

    static {
        OutlinePaintFactory instance = new OutlinePaintFactory();
        INSTANCE = instance;
    }
}
