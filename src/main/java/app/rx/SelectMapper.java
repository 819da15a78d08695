/*
 * Reads one Async property from a state object and wraps it in a Tuple1, the mapping step
 * subscribeSelect uses before ResultDispatcher unwraps it.
 */
package app.rx;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import kotlin.reflect.KProperty1;

import app.subscribe.AssemFragmentState;

import com.bytedance.jedi.arch.Tuple1;

final class SelectMapper extends Lambda implements Function1 {
    final KProperty1 property;

    @Override
    public Object invoke(Object o) {
        return mapToSuccess((AssemFragmentState) o);
    }

    public final Tuple1 mapToSuccess(AssemFragmentState it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Wraps the property's value whatever its Async case, not only Success; ResultDispatcher
        // sorts the cases.
        return new Tuple1<>(this.property.get(it));
    }

    SelectMapper(KProperty1 property) {
        super(1);
        this.property = property;
    }
}
