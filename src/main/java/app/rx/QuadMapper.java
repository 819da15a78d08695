/*
 * Reads four properties from one state object into a Tuple4. subscribeQuad applies this mapping to
 * each state that passes its predicate, and QuadConsumer then spreads the values.
 */
package app.rx;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import kotlin.reflect.KProperty1;

import app.subscribe.AssemFragmentState;

import app.webview3.Tuple4;

final class QuadMapper extends Lambda implements Function1 {
    final KProperty1 property1;
    final KProperty1 property2;
    final KProperty1 property3;
    final KProperty1 property4;

    @Override
    public Object invoke(Object o) {
        return mapToQuadValue((AssemFragmentState) o);
    }

    public final Tuple4 mapToQuadValue(AssemFragmentState it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // All four reads use the same state instance, and the tuple keeps property1 through
        // property4 in order, which QuadConsumer relies on when it unpacks.
        return new Tuple4<>(this.property1.get(it), this.property2.get(it), this.property3.get(it),
                this.property4.get(it));
    }

    QuadMapper(KProperty1 property1, KProperty1 property2, KProperty1 property3, KProperty1 property4) {
        super(1);
        this.property1 = property1;
        this.property2 = property2;
        this.property3 = property3;
        this.property4 = property4;
    }
}
