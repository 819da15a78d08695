package schedule;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.subjects.BehaviorSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A state container on a BehaviorSubject. updateState reduces now; setState and observe are posted
 * to the scheduler, so they run after what was posted before them. The flow repeats a state only
 * when it changed.
 */
public final class StateContainerImpl<T> implements StateContainer<T> {
    private final BehaviorSubject<T> subject;
    private final Scheduler scheduler;

    public StateContainerImpl(T initial, Scheduler scheduler) {
        this.subject = BehaviorSubject.createDefault(initial);
        this.scheduler = scheduler;
    }

    @Override
    public Observable<T> getStateFlow() {
        return subject.distinctUntilChanged();
    }

    @Override
    public synchronized void updateState(Function1<? super T, ? extends T> update) {
        subject.onNext(update.invoke(subject.getValue()));
    }

    @Override
    public void setState(Function1<? super T, ? extends T> update) {
        scheduler.scheduleDirect(() -> updateState(update));
    }

    @Override
    public void observe(Function1<? super T, Unit> subscribe) {
        scheduler.scheduleDirect(() -> subscribe.invoke(getState()));
    }

    @Override
    public T getState() {
        return subject.getValue();
    }
}
