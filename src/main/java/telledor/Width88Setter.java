/*
 * Sets a LayoutParams width to 88dp rounded to whole pixels; RelationButtonPresenter passes the
 * single shared instance to configLayoutParams to give fixed-width buttons their starting width.
 */
package telledor;

import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;

import util.DimensionUtils;

final class Width88Setter extends Lambda implements Function1 {
    public static final Width88Setter INSTANCE = new Width88Setter();

    public final void applyWidth88(ViewGroup.LayoutParams layoutParams) {
        Intrinsics.checkNotNullParameter(layoutParams, "$this$configLayoutParams");
        layoutParams.width = MathKt.roundToInt(DimensionUtils.dp(88));
    }

    @Override
    public Object invoke(Object obj) {
        // The untyped entry point casts its argument, so anything other than
        // ViewGroup.LayoutParams fails with ClassCastException; the Unit result only satisfies
        // Function1.
        applyWidth88((ViewGroup.LayoutParams) obj);
        return Unit.INSTANCE;
    }

    Width88Setter() {
        super(1);
    }
}
