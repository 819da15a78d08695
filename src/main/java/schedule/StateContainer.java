/*
 * Declares a holder of state of type T that publishes its values as an RxJava Observable, takes
 * changes as functions from old state to new, and lets callers observe or read the current value.
 */
package schedule;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


import io.reactivex.Observable;

public interface StateContainer<T> {
    Observable<T> getStateFlow();
    void setState(Function1<? super T, ? extends T> update);
    void updateState(Function1<? super T, ? extends T> update);
    void observe(Function1<? super T, Unit> subscribe);
    T getState();
}
