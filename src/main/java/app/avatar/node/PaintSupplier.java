/*
 * Supplies a new anti-aliased Paint on each invoke, as the Kotlin Function0 that AvatarComponentUi
 * hands to LazyKt.lazy for its paint.
 */
package app.avatar.node;

import android.graphics.Paint;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class PaintSupplier extends Lambda<Paint> implements Function0<Paint> {
    public static final PaintSupplier INSTANCE = new PaintSupplier();

    PaintSupplier() {
        super(0);
    }

    @Override
    public final Paint invoke() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        return paint;
    }
}
