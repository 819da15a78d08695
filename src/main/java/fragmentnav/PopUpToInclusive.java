/*
 * Configures a popUpTo builder to be inclusive, so the popUpTo target itself is removed too.
 * navigateToMainTabThen passes the single INSTANCE to builder.popUpTo, and invoke casts its
 * argument and returns Unit.
 */
package fragmentnav;

import androidx.navigation.PopUpToBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PopUpToInclusive extends Lambda implements Function1 {
    public static final PopUpToInclusive INSTANCE = new PopUpToInclusive();

    PopUpToInclusive() {
        super(1);
    }

    public final void configure(PopUpToBuilder popUpTo) {
        Intrinsics.checkNotNullParameter(popUpTo, "$this$popUpTo");
        popUpTo.setInclusive(true);
    }

    @Override
    public Object invoke(Object builder) {
        configure((PopUpToBuilder) builder);
        return Unit.INSTANCE;
    }
}
