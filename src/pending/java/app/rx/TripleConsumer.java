package app.rx;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import kotlin.Unit;

import app.webview3.Tuple3;

/**
 * Unpacks a Tuple3 in order and calls the three-argument subscriber. The order must match the
 * properties given to TripleMapper.
 */
final class TripleConsumer extends Lambda implements Function1 {
    final Function3 consumer;

    @Override
    public Object invoke(Object o) {
        acceptTriple((Tuple3) o);
        return Unit.INSTANCE;
    }

    public final void acceptTriple(Tuple3 tuple) {
        Intrinsics.checkNotNullParameter(tuple, "<name for destructuring parameter 0>");
        Object first = tuple.component1();
        Object second = tuple.component2();
        Object third = tuple.component3();
        this.consumer.invoke(first, second, third);
    }

    TripleConsumer(Function3 consumer) {
        super(1);
        this.consumer = consumer;
    }
}
