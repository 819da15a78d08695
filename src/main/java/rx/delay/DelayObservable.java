package rx.delay;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Re-emits the terminal event of the source on the scheduler after a delay;
 * an error is delayed only when delayError is set.
 */
public final class DelayObservable extends Completable {

    final CompletableSource source;

    final long delay;

    final TimeUnit unit;

    final Scheduler scheduler;

    final boolean delayError;

    public DelayObservable(CompletableSource source, long delay, TimeUnit unit,
            Scheduler scheduler, boolean delayError) {
        this.source = source;
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
        this.delayError = delayError;
    }

    @Override
    protected void subscribeActual(CompletableObserver s) {
        // Each subscription gets its own DelayObserver, so the delay and the stored error are
        // never shared between subscribers.
        source.subscribe(new DelayObserver(s, delay, unit, scheduler, delayError));
    }

    /**
     * The source observer that retransmits the terminal event after a delay.
     */
    static final class DelayObserver extends AtomicReference<Disposable> implements CompletableObserver, Runnable, Disposable {
        /**
         * The delay in some time unit.
         */
        final long delay;
        /**
         * The time unit of the delay.
         */
        final TimeUnit unit;
        /**
         * The scheduler where the delayed terminal event will be re-emitted.
         */
        final Scheduler scheduler;
        /**
         * Indicates if the onError should be delayed as well.
         */
        final boolean delayError;
        /**
         * The downstream observer.
         */
        final CompletableObserver downstream;
        /**
         * The error to relay.
         */
        Throwable error;

        DelayObserver(CompletableObserver actual, long delay,
                      TimeUnit unit, Scheduler scheduler, boolean delayError) {
            this.downstream = actual;
            this.delay = delay;
            this.unit = unit;
            this.scheduler = scheduler;
            this.delayError = delayError;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.setOnce(this, d)) {
                // Downstream gets this observer rather than the upstream disposable, so its
                // dispose goes through this reference.
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onComplete() {
            // Completion is always delayed by the full delay, using the same unit, and is emitted
            // on the scheduler.
            DisposableHelper.replace(this, scheduler.scheduleDirect(this, delay, unit));
        }

        @Override
        public void onError(Throwable t) {
            // Stored before scheduling, because run() tells error from completion only by this
            // field.
            error = t;
            // Without delayError the error still goes through the scheduler with delay 0. It
            // arrives on the scheduler, not on the calling thread.
            DisposableHelper.replace(this, scheduler.scheduleDirect(this, delayError ? delay : 0L, unit));
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void run() {
            // The field is read and then cleared, so the Throwable is not held after it has been
            // relayed.
            Throwable e = error;
            error = null;
            // A null error means the source completed.
            if (e != null) {
                downstream.onError(e);
            } else {
                downstream.onComplete();
            }
        }
    }
}
