/*
 * Unpacks a Tuple4 into four separate arguments for a four-argument callback, letting
 * subscribeQuad deliver the values built by QuadMapper.
 */
package app.rx;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import kotlin.Unit;

import app.webview3.Tuple4;

final class QuadConsumer extends Lambda implements Function1 {
    final Function4 consumer;

    @Override
    public Object invoke(Object o) {
        acceptQuad((Tuple4) o);
        return Unit.INSTANCE;
    }

    public final void acceptQuad(Tuple4 tuple) {
        Intrinsics.checkNotNullParameter(tuple, "<name for destructuring parameter 0>");
        Object first = tuple.component1();
        Object second = tuple.component2();
        Object third = tuple.component3();
        Object fourth = tuple.component4();
        // Order is kept: component1 through component4 become the first through fourth arguments,
        // and the callback's result is dropped.
        this.consumer.invoke(first, second, third, fourth);
    }

    QuadConsumer(Function4 consumer) {
        super(1);
        this.consumer = consumer;
    }
}
