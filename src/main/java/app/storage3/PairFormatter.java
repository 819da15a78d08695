/*
 * Kotlin function object that turns one key-value pair into the text "key = value";
 * SnailLogger.joinPairs uses it as the per-element transform.
 */
package app.storage3;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PairFormatter extends Lambda implements Function1 {
    public static final PairFormatter instance = new PairFormatter();

    PairFormatter() {
        super(1);
    }

    public final CharSequence invoke2(Pair<String, ? extends Object> pair) {
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        Pair<String, ? extends Object> pair2 = pair;
        String component1 = pair2.component1();
        Object component2 = pair2.component2();
        // The second component goes through string concatenation, so a null value prints as
        // "null"; for example, ("id", 7) becomes "id = 7".
        return component1 + " = " + component2;
    }

    @Override
    public Object invoke(Object pair) {
        return invoke2((Pair) pair);
    }
}
