package observer;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One observer of a state stream shared by several subscribers (LaunchConfigs). A subscriber added
 * late is handed the latest state first.
 */
public class StateObserver<S> implements Observer<S>, Disposable {
    private final CopyOnWriteArrayList<StateSubscriber<S, ?>> subscribers = new CopyOnWriteArrayList<>();
    private volatile Disposable upstream;
    private volatile boolean disposed;
    protected volatile S latest;

    /** Whether states are handed on now; subclasses gate it on a lifecycle. */
    protected boolean isActive() {
        return true;
    }

    public void addSubscriber(StateSubscriber<S, ?> subscriber) {
        subscribers.add(subscriber);
        S state = latest;
        if (state != null && isActive()) {
            subscriber.deliverInitial(state);
        }
    }

    public void removeSubscriber(StateSubscriber<S, ?> subscriber) {
        subscribers.remove(subscriber);
    }

    /** Hands the latest state to every subscriber. */
    protected void dispatchLatest() {
        S state = latest;
        if (state == null) return;
        for (StateSubscriber<S, ?> subscriber : subscribers) {
            subscriber.deliver(state);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        upstream = d;
        if (disposed) d.dispose();
    }

    @Override
    public void onNext(S state) {
        latest = state;
        if (isActive()) dispatchLatest();
    }

    @Override
    public void onError(Throwable e) {
        dispose();
    }

    @Override
    public void onComplete() {
        dispose();
    }

    @Override
    public void dispose() {
        disposed = true;
        subscribers.clear();
        Disposable d = upstream;
        if (d != null) d.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
