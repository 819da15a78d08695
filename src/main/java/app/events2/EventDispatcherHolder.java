package app.events2;

import kotlin.jvm.internal.Lambda;

final class EventDispatcherHolder extends Lambda<DefaultEventLogger> implements kotlin.jvm.functions.Function0<DefaultEventLogger> {
    public static final EventDispatcherHolder INSTANCE = new EventDispatcherHolder();
    @Override
    public final DefaultEventLogger invoke() {
        return DefaultEventLogger.INSTANCE;
    }
    EventDispatcherHolder() {
        super(0);
    }
}
