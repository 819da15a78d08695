/*
 * Adapts a unit-returning callback to the stop predicate forEachUntil expects: it calls the
 * callback on each item and always answers false, so the walk never ends early.
 */
package app.concurrent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ForEachAdapter extends Lambda implements Function1 {
    final Function1 block;

    @Override
    public final Boolean invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.block.invoke(it);
        return false;
    }

    ForEachAdapter(Function1 block) {
        super(1);
        this.block = block;
    }
}
