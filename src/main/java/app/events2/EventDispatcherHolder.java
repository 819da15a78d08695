package app.events2;

import rf2.q_2;

final class EventDispatcherHolder extends q_2<DefaultEventLogger> implements qf2.a_2<DefaultEventLogger> {
    public static final EventDispatcherHolder INSTANCE = new EventDispatcherHolder();
    @Override
    public final DefaultEventLogger c() {
        return DefaultEventLogger.INSTANCE;
    }
    EventDispatcherHolder() {
        super(0);
    }
}
