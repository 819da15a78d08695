package rx.delay;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.internal.disposables.EmptyDisposable;

/**
 * An {@code CompleteObservable} that completes immediately when subscribed to.
 */
public final class CompleteObservable extends Completable {
    /**
     * Stateless instance.
     */
    public static final Completable INSTANCE = new CompleteObservable();

    /**
     * Private, so INSTANCE is the only instance. It holds no state, so every subscriber shares it.
     */
    private CompleteObservable() {
        // Enforce a single instance
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        // Every subscriber is completed at once. Nothing else is emitted first.
        EmptyDisposable.complete(observer);
    }
}
