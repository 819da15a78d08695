/*
 * RxJava scheduler wrapper, built through Factory.wrap, that routes work onto workers obtained
 * from a delegate scheduler.
 */
package app.session4;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Scheduler;

/**
 * Scheduler that hands out the delegate's workers unchanged. Only createWorker is overridden;
 * everything else comes from Scheduler itself.
 */
public final class SessionMediatorScheduler extends Scheduler {
    public static final Factory FACTORY = new Factory(null);
    private final Scheduler delegate;

    public SessionMediatorScheduler(Scheduler delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    /**
     * Scheduler's default scheduleDirect creates its worker through this method, so direct
     * scheduling also runs on a delegate worker.
     */
    @Override // scheduler.Scheduler
    public Scheduler.Worker createWorker() {
        Scheduler.Worker createWorker = this.delegate.createWorker();
        // A null worker from the delegate fails here with an exception naming the call, instead of
        // surfacing later at use.
        Intrinsics.checkNotNullExpressionValue(createWorker, "delegate.createWorker()");
        return createWorker;
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Each call creates a new wrapper around the given scheduler.
         */
        public final SessionMediatorScheduler wrap(Scheduler eventMaps) {
            Intrinsics.checkNotNullParameter(eventMaps, "<this>");
            return new SessionMediatorScheduler(eventMaps);
        }
    }
}
