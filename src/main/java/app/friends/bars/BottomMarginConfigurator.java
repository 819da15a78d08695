/*
 * Sets a view's bottom margin to a fixed value as a one-argument Kotlin function. FindFriendsBars
 * passes it to ViewExtensionsKt.configMarginLayoutParams when a bottom margin is given for the
 * invite card.
 */
package app.friends.bars;

import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BottomMarginConfigurator extends Lambda implements Function1 {
    final int margin;

    @Override
    public Object invoke(Object obj) {
        // The cast expects MarginLayoutParams, and the result is always Unit.
        configure((ViewGroup.MarginLayoutParams) obj);
        return Unit.INSTANCE;
    }

    public final void configure(ViewGroup.MarginLayoutParams configMarginLayoutParams) {
        Intrinsics.checkNotNullParameter(configMarginLayoutParams, "$this$configMarginLayoutParams");
        configMarginLayoutParams.bottomMargin = margin;
    }

    BottomMarginConfigurator(int i) {
        super(1);
        margin = i;
    }
}
