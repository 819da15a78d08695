/*
 * Unpacks a Tuple2 and passes its two parts as separate arguments to a two-argument callback,
 * which lets subscribePair deliver the values built by PairMapper.
 */
package app.rx;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import kotlin.Unit;

import app.webview3.Tuple2;

final class PairConsumer extends Lambda implements Function1 {
    final Function2 consumer;

    @Override
    public Object invoke(Object o) {
        acceptPair((Tuple2) o);
        // The callback's own result is dropped, and Unit is returned to meet the Function1
        // contract.
        return Unit.INSTANCE;
    }

    public final void acceptPair(Tuple2 tuple) {
        Intrinsics.checkNotNullParameter(tuple, "<name for destructuring parameter 0>");
        Object first = tuple.component1();
        Object second = tuple.component2();
        this.consumer.invoke(first, second);
    }

    PairConsumer(Function2 consumer) {
        super(1);
        this.consumer = consumer;
    }
}
