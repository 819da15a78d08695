/*
 * A singleton one-argument function that discards its input and returns Unit, used by observeValue
 * as its observer action.
 */
package app.ext;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


import kotlin.jvm.internal.Lambda;

final class ObserveAction extends Lambda implements Function1 {
    public static final ObserveAction INSTANCE = new ObserveAction();

    ObserveAction() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        consume(value);
        return Unit.INSTANCE;
    }

    // Deliberately ignores the observed value.
    public final void consume(Object value) {
    }
}
