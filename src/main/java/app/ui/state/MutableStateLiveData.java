/*
 * LiveData whose value must never be null. Helpers pick setValue or postValue by thread, and
 * re-notify observers after in-place changes or only on real changes.
 */
package app.ui.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import util.ThreadUtils;

public final class MutableStateLiveData<T> extends ObservableLiveData<T> {
    public MutableStateLiveData(T t) {
        super(t);
        Intrinsics.checkNotNullParameter(t, "initialValue");
    }

    @Override
    public void setValue(T t) {
        Intrinsics.checkNotNullParameter(t, "value");
        super.setValue(t);
    }

    @Override
    public void postValue(T t) {
        Intrinsics.checkNotNullParameter(t, "value");
        super.postValue(t);
    }

    // Sets directly on the main thread, posts from any other thread
    public final void dispatchValue(T t) {
        Intrinsics.checkNotNullParameter(t, "newValue");
        if (ThreadUtils.current().isMainThread()) {
            setValue(t);
        } else {
            postValue(t);
        }
    }

    public final void refresh() {
        // Re-dispatches the same instance so observers run again even though nothing was replaced.
        dispatchValue(getValue());
    }

    public final void update(Function1<? super T, Unit> oneArgFunction) {
        Intrinsics.checkNotNullParameter(oneArgFunction, "action");
        T value = getValue();
        // The action mutates the current instance in place; the same object is then dispatched, so
        // observers see the change.
        oneArgFunction.invoke(value);
        dispatchValue(value);
    }

    public final void updateIf(Function1<? super T, Boolean> oneArgFunction) {
        Intrinsics.checkNotNullParameter(oneArgFunction, "predicate");
        if (oneArgFunction.invoke(getValue()).booleanValue()) {
            refresh();
        }
    }

    public static void setValueIfChanged$default(MutableStateLiveData mutableStateLiveData, Object obj, Function2 twoArgFunction, int mask, Object ignored) {
        // Bit 2 of mask means the change callback was omitted, so it becomes null.
        if ((mask & 2) != 0) {
            twoArgFunction = null;
        }
        mutableStateLiveData.setValueIfChanged(obj, twoArgFunction);
    }

    public final void setValueIfChanged(T t, Function2<? super T, ? super T, Unit> twoArgFunction) {
        Intrinsics.checkNotNullParameter(t, "newValue");
        T value = getValue();
        // Equality uses equals. Off the main thread, getValue can still return the old value while
        // a posted one is pending, so the comparison is against what is stored now. The callback
        // gets (new, old) before dispatch.
        if (!Intrinsics.areEqual(value, t)) {
            if (twoArgFunction != null) {
                twoArgFunction.invoke(t, value);
            }
            dispatchValue(t);
        }
    }
}
