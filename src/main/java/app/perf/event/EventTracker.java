/*
 * Process-wide entry point for performance events. logEvent sends a params object straight to
 * listeners, and measure times a block inline. startEvent and endEvent bracket a span: the first
 * stores a start timestamp in startTimes and the second removes it to compute a duration. Each
 * call first checks TrackerConfig's enabled flag and whether EventListenerHolder has listeners for
 * the event class, so little work is done when nobody listens. Timestamps are read on the calling
 * thread, while map updates and dispatch go through dispatch, which uses the configured executor
 * when one is set.
 */
package app.perf.event;

import android.os.Looper;
import android.os.SystemClock;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public final class EventTracker {
    public static final EventTracker INSTANCE = new EventTracker();
    /**
     * Concurrent because start and end actions may run on executor threads rather than the
     * caller's.
     */
    private static final ConcurrentHashMap<EventKey, Long> startTimes = new ConcurrentHashMap<>();
    /**
     * The global hook list is created on first use and is separate from the per-event listeners
     * held by EventListenerHolder.
     */
    private static final Lazy listenersDelegate = LazyKt.lazy(ListenersProvider.INSTANCE);

    private EventTracker() {
    }

    /**
     * Static bridge that lets StartEventAction and EndEventAction build keys identical to each
     * other's.
     */
    public static final EventKey keyFor(EventTracker eventTracker, KClass kClass, String str) {
        return eventTracker.createKey(kClass, str);
    }

    private final ArrayList<EventListener> getListeners() {
        Object value = listenersDelegate.getValue();
        return (ArrayList) value;
    }

    public final <PARAMS extends Params> void logEvent(KClass<? extends Event<PARAMS>> event, Function0<? extends PARAMS> paramsProvider) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(paramsProvider, "paramsProvider");
        // When tracking is disabled the params provider is never invoked.
        if (!isEnabled()) {
            return;
        }
        EventListenerHolder eventListenerHolder = EventListenerHolder.INSTANCE;
        if (eventListenerHolder.hasListeners(event)) {
            eventListenerHolder.dispatch(event, paramsProvider.invoke());
        }
    }

    // Bit 1 of the mask selects the "default" tag.
    public static void startEvent$default(EventTracker eventTracker, KClass kClass, String str, int mask, Object marker) {
        // For example, mask 2 gives 2 & 2 = 2, so the tag becomes "default"; mask 0 keeps the
        // given tag.
        eventTracker.startEvent(kClass, (mask & 2) != 0 ? "default" : str);
    }

    public final void startEvent(KClass<? extends ParamEvent<?>> event, String tag) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(tag, "tag");
        if (!isEnabled()) {
            return;
        }
        // Global hooks fire even when no per-event listener exists for this class.
        if (getListeners().size() > 0) {
            Iterator<EventListener> it = getListeners().iterator();
            while (it.hasNext()) {
                it.next().onBeforeEvent(event);
            }
        }
        if (EventListenerHolder.INSTANCE.hasListeners(event)) {
            // The timestamp is taken here, before dispatch, so any executor delay does not shift
            // the start.
            dispatch(new StartEventAction(event, tag, elapsedNanos()));
        }
    }

    /**
     * Unwraps the Function0 so it can run as the executor's Runnable body.
     */
    private static final void runAction(Function0 noArgFunction) {
        Intrinsics.checkNotNullParameter(noArgFunction, "$tmp0");
        noArgFunction.invoke();
    }

    public final ConcurrentHashMap<EventKey, Long> getStartTimes() {
        return startTimes;
    }

    public final <PARAMS extends BaseParams, RESULT> RESULT measure(KClass<? extends ParamEvent<PARAMS>> event, PARAMS params, Function0<? extends RESULT> action) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(action, "action");
        // Without tracking, the action still runs and its result is returned unchanged.
        if (!isEnabled() || !EventListenerHolder.INSTANCE.hasListeners(event)) {
            return (RESULT) action.invoke();
        }
        long jElapsedNanos = elapsedNanos();
        RESULT resA = action.invoke();
        params.setDurationNanos(elapsedNanos() - jElapsedNanos);
        // Looper.myLooper returns null on threads without a looper, which makes this flag false.
        params.setMainThread(Intrinsics.areEqual(Looper.getMainLooper(), Looper.myLooper()));
        // The params object is handed over as is. With an executor set, changing it after measure
        // returns can alter what listeners receive.
        dispatch(new MeasureDispatch(event, params));
        return resA;
    }

    private final long elapsedNanos() {
        return SystemClock.elapsedRealtimeNanos();
    }

    private final EventKey createKey(KClass<? extends ParamEvent<?>> kClass, String str) {
        // Keys use the Java class name. A second startEvent for the same class and tag before its
        // end replaces the earlier start time.
        String name = JvmClassMappingKt.getJavaClass(kClass).getName();
        return new EventKey(name, str);
    }

    private final boolean isEnabled() {
        return TrackerConfig.INSTANCE.isEnabled();
    }

    // Bit 1 of the mask selects the "default" tag.
    public static void endEvent$default(EventTracker eventTracker, KClass kClass, String str, Function0 paramsProvider, int mask, Object marker) {
        eventTracker.endEvent(kClass, (mask & 2) != 0 ? "default" : str, paramsProvider);
    }

    public final <PARAMS extends BaseParams> void endEvent(KClass<? extends ParamEvent<PARAMS>> event, String tag, Function0<? extends PARAMS> paramsProvider) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(paramsProvider, "paramsProvider");
        if (!isEnabled()) {
            return;
        }
        if (getListeners().size() > 0) {
            Iterator<EventListener> it = getListeners().iterator();
            while (it.hasNext()) {
                it.next().onAfterEvent(event);
            }
        }
        if (!EventListenerHolder.INSTANCE.hasListeners(event)) {
            return;
        }
        // The thread flag is computed now, on the calling thread, by comparing it with the main
        // looper's thread.
        dispatch(new EndEventAction(event, tag, elapsedNanos(), paramsProvider, Intrinsics.areEqual(Thread.currentThread(), Looper.getMainLooper().getThread())));
    }

    private final void dispatch(Function0<Unit> action) {
        Executor executor = TrackerConfig.INSTANCE.getExecutor();
        // With no executor configured, the action runs synchronously before the caller continues.
        if (executor == null) {
            action.invoke();
        } else {
            executor.execute(() -> EventTracker.runAction(action));
        }
    }
}
