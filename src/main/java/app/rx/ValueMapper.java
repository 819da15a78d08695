/*
 * Reads one property from a state object and wraps it in a Tuple1, the mapping step
 * subscribeGeneric uses before ValueConsumer unwraps it.
 */
package app.rx;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import kotlin.reflect.KProperty1;

import app.subscribe.AssemFragmentState;

import com.bytedance.jedi.arch.Tuple1;

final class ValueMapper extends Lambda implements Function1 {
    final KProperty1 property;

    @Override
    public Object invoke(Object o) {
        return mapToValue((AssemFragmentState) o);
    }

    public final Tuple1 mapToValue(AssemFragmentState it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Same shape as SelectMapper, but the value is passed through untouched rather than sorted
        // by Async case.
        return new Tuple1<>(this.property.get(it));
    }

    ValueMapper(KProperty1 property) {
        super(1);
        this.property = property;
    }
}
