package app.events2;

import df2.a0_2;
import df2.h_2;
import df2.i_2;

import kotlin.jvm.internal.Intrinsics;

public final class EventDispatcher {
    public static final EventDispatcher INSTANCE = new EventDispatcher();
    private EventDispatcher() {}
    private static final h_2 loggerLazy = i_2.b(EventDispatcherHolder.INSTANCE);
    public final void runSafely(qf2.a_2<a0_2> eventAction) {
        Intrinsics.checkNotNullParameter(eventAction, "eventAction");
        eventAction.c();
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
