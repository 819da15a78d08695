/*
 * Unwraps a Tuple1 and passes its value to a one-argument callback, the delivery step
 * subscribeGeneric runs after ValueMapper.
 */
package app.rx;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import kotlin.Unit;

import com.bytedance.jedi.arch.Tuple1;

final class ValueConsumer extends Lambda implements Function1 {
    final Function1 consumer;

    @Override
    public Object invoke(Object o) {
        acceptValue((Tuple1) o);
        return Unit.INSTANCE;
    }

    public final void acceptValue(Tuple1 tuple) {
        Intrinsics.checkNotNullParameter(tuple, "<name for destructuring parameter 0>");
        Object cur = tuple.getValue();
        // The callback's result is ignored, and Unit is returned to satisfy Function1.
        this.consumer.invoke(cur);
    }

    ValueConsumer(Function1 consumer) {
        super(1);
        this.consumer = consumer;
    }
}
