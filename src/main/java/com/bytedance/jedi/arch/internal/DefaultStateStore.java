package com.bytedance.jedi.arch.internal;

import com.bytedance.jedi.arch.StateStore;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.subjects.BehaviorSubject;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A view model's state: the current value and its stream. setState and withState run in order on
 * the store's (serial) scheduler, so a block sees every change queued before it.
 */
public final class DefaultStateStore<S> implements StateStore<S> {
    private final BehaviorSubject<S> subject;
    private final Scheduler scheduler;

    public DefaultStateStore(S initialState, Scheduler scheduler) {
        this.subject = BehaviorSubject.createDefault(initialState);
        this.scheduler = scheduler;
    }

    @Override
    public Observable<S> getObservable() {
        return subject.distinctUntilChanged();
    }

    @Override
    public void withState(Function1<? super S, Unit> block) {
        scheduler.scheduleDirect(() -> block.invoke(subject.getValue()));
    }

    @Override
    public void setState(Function1<? super S, ? extends S> mutator) {
        scheduler.scheduleDirect(() -> updateState(mutator));
    }

    @Override
    public synchronized void updateState(Function1<? super S, ? extends S> mutator) {
        S current = subject.getValue();
        S next = mutator.invoke(current);
        if (!Objects.equals(current, next)) {
            subject.onNext(next);
        }
    }
}
