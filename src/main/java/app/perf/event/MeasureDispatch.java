/*
 * Deferred action built by EventTracker.measure that forwards an already filled params object to
 * EventListenerHolder for its event class. invoke returns Unit so it fits dispatch's Function0
 * type.
 */
package app.perf.event;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

final class MeasureDispatch extends Lambda implements Function0 {
    final KClass event;
    final BaseParams params;

    MeasureDispatch(KClass kClass, BaseParams baseParams) {
        super(0);
        this.event = kClass;
        this.params = baseParams;
    }

    public final void dispatchParams() {
        EventListenerHolder.INSTANCE.dispatch(this.event, this.params);
    }

    @Override
    public Object invoke() {
        dispatchParams();
        return Unit.INSTANCE;
    }
}
