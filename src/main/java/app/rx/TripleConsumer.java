/*
 * Unpacks a Tuple3 into three separate arguments for a three-argument callback, letting
 * subscribeTriple deliver the values built by TripleMapper.
 */
package app.rx;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import kotlin.Unit;

import com.bytedance.jedi.arch.Tuple3;

final class TripleConsumer extends Lambda implements Function1 {
    final Function3 consumer;

    @Override
    public Object invoke(Object o) {
        acceptTriple((Tuple3) o);
        return Unit.INSTANCE;
    }

    public final void acceptTriple(Tuple3 tuple) {
        Intrinsics.checkNotNullParameter(tuple, "<name for destructuring parameter 0>");
        Object first = tuple.getFirst();
        Object second = tuple.getSecond();
        Object third = tuple.getThird();
        // getFirst, getSecond and getThird keep tuple order in the call; the callback's result is
        // dropped and Unit returned.
        this.consumer.invoke(first, second, third);
    }

    TripleConsumer(Function3 consumer) {
        super(1);
        this.consumer = consumer;
    }
}
