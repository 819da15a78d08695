/*
 * Supplies the overall bounds rectangle that the drawer creates lazily and updates in place on
 * each layout.
 */
package sticker.text2;

import android.graphics.RectF;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * The shared instance is passed to a lazy initializer, so each drawer gets its own RectF.
 */
final class RectFProvider extends Lambda<RectF> implements Function0<RectF> {
    public static final RectFProvider INSTANCE = new RectFProvider();

    @Override
    public final RectF invoke() {
        return new RectF();
    }

    RectFProvider() {
        super(0);
    }
}
