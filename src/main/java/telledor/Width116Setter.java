/*
 * Sets a LayoutParams width to 116dp rounded to whole pixels; RelationButtonPresenter passes the
 * single shared instance to configLayoutParams when it widens a fixed-width button without
 * animation.
 */
package telledor;

import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;

import util.DimensionUtils;

final class Width116Setter extends Lambda implements Function1 {
    public static final Width116Setter INSTANCE = new Width116Setter();

    public final void applyWidth116(ViewGroup.LayoutParams layoutParams) {
        Intrinsics.checkNotNullParameter(layoutParams, "$this$configLayoutParams");
        layoutParams.width = MathKt.roundToInt(DimensionUtils.dp(116));
    }

    @Override
    public Object invoke(Object obj) {
        // The untyped entry point casts its argument, so anything other than
        // ViewGroup.LayoutParams fails with ClassCastException; the Unit result only satisfies
        // Function1.
        applyWidth116((ViewGroup.LayoutParams) obj);
        return Unit.INSTANCE;
    }

    Width116Setter() {
        super(1);
    }
}
