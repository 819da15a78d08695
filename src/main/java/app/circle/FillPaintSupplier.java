package app.circle;

import android.graphics.Paint;

import app.feed.callbacks.NoArgFunction;

import kotlin.jvm.internal.Lambda;

/**
 * Returns a new unconfigured Paint. CircleView sets its style and color.
 */
final class FillPaintSupplier extends Lambda<Paint> implements NoArgFunction<Paint> {

    public static final FillPaintSupplier INSTANCE = new FillPaintSupplier();

    FillPaintSupplier() {
        super(0);
    }

    @Override
    public final Paint invoke() {
        return new Paint();
    }
}
