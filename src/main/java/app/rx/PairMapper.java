/*
 * Reads two properties from one state object into a Tuple2; subscribePair uses it as the mapping
 * step before PairConsumer unpacks the pair.
 */
package app.rx;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import kotlin.reflect.KProperty1;

import app.subscribe.AssemFragmentState;

import app.webview3.Tuple2;

final class PairMapper extends Lambda implements Function1 {
    final KProperty1 property1;
    final KProperty1 property2;

    @Override
    public Object invoke(Object o) {
        return mapToPairValue((AssemFragmentState) o);
    }

    public final Tuple2 mapToPairValue(AssemFragmentState it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Both reads use the same state instance, so the pair comes from one snapshot, in
        // property1 then property2 order.
        return new Tuple2<>(this.property1.get(it), this.property2.get(it));
    }

    PairMapper(KProperty1 property1, KProperty1 property2) {
        super(1);
        this.property1 = property1;
        this.property2 = property2;
    }
}
