package app.session4;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import scheduler.EventMaps;

/**
 * Scheduler that hands out the delegate's workers unchanged. Only createWorker is overridden;
 * everything else comes from EventMaps itself.
 */
public final class SessionMediatorScheduler extends EventMaps {
    public static final Factory FACTORY = new Factory(null);
    private final EventMaps delegate;

    public SessionMediatorScheduler(EventMaps delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override // scheduler.EventMaps
    public EventMaps.Worker createWorker() {
        EventMaps.Worker createWorker = this.delegate.createWorker();
        // A null worker from the delegate throws here instead of being passed on.
        Intrinsics.checkNotNullExpressionValue(createWorker, "delegate.createWorker()");
        return createWorker;
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final SessionMediatorScheduler wrap(EventMaps eventMaps) {
            Intrinsics.checkNotNullParameter(eventMaps, "<this>");
            return new SessionMediatorScheduler(eventMaps);
        }
    }
}
