package app.subscribe;

import app.assem.AssemActiveState;

import io.reactivex.Scheduler;

/**
 * How one subscription to a state store delivers: sticky delivers the current value on subscribe
 * (otherwise only later changes), takeOnce ends after the first value, observeOnExecutor delivers on
 * the state executor instead of the main thread, ready lets the callback run on the thread the value
 * arrives on (otherwise it hops to the main thread), activeState gates delivery, and
 * subscribeScheduler is where the subscription is made.
 */
public final class SubscribeConfig<T> {
    private final boolean sticky;
    private final boolean takeOnce;
    private final boolean observeOnExecutor;
    private final boolean ready;
    private final AssemActiveState activeState;
    private final Scheduler subscribeScheduler;

    public SubscribeConfig(boolean sticky, boolean takeOnce, boolean observeOnExecutor, boolean ready,
            AssemActiveState activeState, Scheduler subscribeScheduler) {
        this.sticky = sticky;
        this.takeOnce = takeOnce;
        this.observeOnExecutor = observeOnExecutor;
        this.ready = ready;
        this.activeState = activeState;
        this.subscribeScheduler = subscribeScheduler;
    }

    public boolean isSticky() {
        return sticky;
    }

    public boolean isTakeOnce() {
        return takeOnce;
    }

    public boolean isObserveOnExecutor() {
        return observeOnExecutor;
    }

    public boolean isReady() {
        return ready;
    }

    public AssemActiveState getActiveState() {
        return activeState;
    }

    public Scheduler getSubscribeScheduler() {
        return subscribeScheduler;
    }
}
