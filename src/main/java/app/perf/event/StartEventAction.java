/*
 * Deferred action built by EventTracker.startEvent. It stores the timestamp read at call time
 * under the event's class-and-tag key, where a later EndEventAction removes it.
 */
package app.perf.event;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

final class StartEventAction extends Lambda implements Function0 {
    final KClass<? extends ParamEvent<?>> event;
    final long startNanos;
    final String tag;

    StartEventAction(KClass<? extends ParamEvent<?>> kClass, String str, long j) {
        super(0);
        this.event = kClass;
        this.tag = str;
        this.startNanos = j;
    }

    public final void storeStartTime() {
        EventTracker eventTracker = EventTracker.INSTANCE;
        // put replaces any earlier start for the same key that has not yet been ended.
        eventTracker.getStartTimes().put(EventTracker.keyFor(eventTracker, this.event, this.tag), Long.valueOf(this.startNanos));
    }

    @Override
    public Object invoke() {
        storeStartTime();
        return Unit.INSTANCE;
    }
}
