package app.rx;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


import observer.StateSubscriber;
import observer.StateObserver;

import kotlin.Unit;

/**
 * Detaches one subscriber's StateSubscriber from a shared observer. The observer and its connection
 * to the state stream are left in place.
 */
final class DisposeAction extends Lambda implements Function0 {
    final StateObserver observer;
    final StateSubscriber config;

    public final void disposeSubscription() {
        this.observer.removeSubscriber(this.config);
    }

    @Override
    public Object invoke() {
        disposeSubscription();
        return Unit.INSTANCE;
    }

    DisposeAction(StateObserver observer, StateSubscriber config) {
        super(0);
        this.observer = observer;
        this.config = config;
    }
}
