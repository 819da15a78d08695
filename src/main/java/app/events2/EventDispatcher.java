package app.events2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class EventDispatcher {
    public static final EventDispatcher INSTANCE = new EventDispatcher();
    private EventDispatcher() {}
    private static final Lazy loggerLazy = LazyKt.lazy(EventDispatcherHolder.INSTANCE);
    public final void runSafely(kotlin.jvm.functions.Function0<Unit> eventAction) {
        Intrinsics.checkNotNullParameter(eventAction, "eventAction");
        eventAction.invoke();
    }
    public final EventLogger getEventLogger() {
        return resolveLogger();
    }
    public final JsonEventLogger getJsonLogger() {
        return resolveLogger();
    }
    private final DefaultEventLogger resolveLogger() {
        return (DefaultEventLogger) loggerLazy.getValue();
    }
}
