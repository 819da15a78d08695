/*
 * Deferred work built by EventTracker.endEvent that closes a timed span. It removes the start time
 * that StartEventAction stored under the same class-and-tag key, computes the elapsed time, and
 * fills a params object. It then hands that object to the listeners for the event class, running
 * inline or on the configured executor.
 */
package app.perf.event;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

final class EndEventAction extends Lambda implements Function0 {
    final KClass event;
    final long endNanos;
    /**
     * Captured on the thread that called endEvent, not the executor thread that later runs this
     * action.
     */
    final boolean mainThread;
    final Function0 paramsProvider;
    final String tag;

    EndEventAction(KClass kClass, String str, long j, Function0 noArgFunction, boolean z) {
        super(0);
        this.event = kClass;
        this.tag = str;
        this.endNanos = j;
        this.paramsProvider = noArgFunction;
        this.mainThread = z;
    }

    public final void finishEvent() {
        EventTracker eventTracker = EventTracker.INSTANCE;
        // Uses remove rather than get, so each stored start pairs with at most one end. An end
        // with no recorded start, or a repeated end, finds null and does nothing.
        Long l = eventTracker.getStartTimes().remove(EventTracker.keyFor(eventTracker, this.event, this.tag));
        if (l == null) {
            return;
        }
        long jLongValue = l.longValue();
        EventListenerHolder eventListenerHolder = EventListenerHolder.INSTANCE;
        if (eventListenerHolder.hasListeners(this.event)) {
            // For example, a start at 1,000,000 ns and an end at 3,500,000 ns give a duration of
            // 2,500,000 ns.
            long j = this.endNanos - jLongValue;
            // The provider runs only after a start was found and listeners exist, and its result
            // must be a BaseParams for the cast to succeed.
            Object objA = this.paramsProvider.invoke();
            String str = this.tag;
            boolean z = this.mainThread;
            BaseParams baseParams = (BaseParams) objA;
            baseParams.setDurationNanos(j);
            baseParams.setTag(str);
            baseParams.setMainThread(z);
            eventListenerHolder.dispatch(this.event, baseParams);
        }
    }

    @Override
    public Object invoke() {
        finishEvent();
        return Unit.INSTANCE;
    }
}
