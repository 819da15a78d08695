/*
 * Reads three properties from one state object into a Tuple3, the mapping step subscribeTriple
 * uses before TripleConsumer spreads the values.
 */
package app.rx;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import kotlin.reflect.KProperty1;

import app.subscribe.AssemFragmentState;

import com.bytedance.jedi.arch.Tuple3;

final class TripleMapper extends Lambda implements Function1 {
    final KProperty1 property1;
    final KProperty1 property2;
    final KProperty1 property3;

    @Override
    public Object invoke(Object o) {
        return mapToTripleValue((AssemFragmentState) o);
    }

    public final Tuple3 mapToTripleValue(AssemFragmentState it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // All three reads use the same state instance, and the tuple keeps property1 to property3
        // in that order for TripleConsumer.
        return new Tuple3<>(this.property1.get(it), this.property2.get(it), this.property3.get(it));
    }

    TripleMapper(KProperty1 property1, KProperty1 property2, KProperty1 property3) {
        super(1);
        this.property1 = property1;
        this.property2 = property2;
        this.property3 = property3;
    }
}
