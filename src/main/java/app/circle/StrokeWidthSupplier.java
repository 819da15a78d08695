/*
 * Gives CircleView's ring width: 2dp converted to pixels, rounded to a whole number and returned
 * as a float, computed once by the lazy holder.
 */
package app.circle;

import util.DimensionUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;


final class StrokeWidthSupplier extends Lambda<Float> implements Function0<Float> {

    public static final StrokeWidthSupplier INSTANCE = new StrokeWidthSupplier();

    StrokeWidthSupplier() {
        super(0);
    }

    @Override
    public final Float invoke() {
        return (float) DimensionUtils.roundToInt(DimensionUtils.dp(2));
    }
}
