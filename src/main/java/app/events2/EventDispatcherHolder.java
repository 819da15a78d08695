package app.events2;

import kotlin.jvm.internal.Lambda;

final class EventDispatcherHolder extends Lambda<DefaultEventLogger> implements qf2.a_2<DefaultEventLogger> {
    public static final EventDispatcherHolder INSTANCE = new EventDispatcherHolder();
    @Override
    public final DefaultEventLogger c() {
        return DefaultEventLogger.INSTANCE;
    }
    EventDispatcherHolder() {
        super(0);
    }
}
