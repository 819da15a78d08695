/*
 * Supplies a new default Paint for CircleView's lazy stroke paint; the lazy holder calls it once
 * and keeps the result.
 */
package app.circle;

import android.graphics.Paint;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class StrokePaintSupplier extends Lambda<Paint> implements Function0<Paint> {

    public static final StrokePaintSupplier INSTANCE = new StrokePaintSupplier();

    StrokePaintSupplier() {
        super(0);
    }

    @Override
    public final Paint invoke() {
        return new Paint();
    }
}
