/*
 * Base LiveData that requires a non-null initial value and checks for non-null on every read, plus
 * a mapping helper built on Transformations.map.
 */
package app.ui.state;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ObservableLiveData<T> extends LiveData<T> {
    public ObservableLiveData(T t) {
        super(t);
        Intrinsics.checkNotNullParameter(t, "value");
    }

    // The value is never null once constructed
    @Override
    public T getValue() {
        T value = super.getValue();
        Intrinsics.checkNotNull(value);
        return value;
    }

    /**
     * The mapped LiveData applies transform to each value this one emits; it holds no value until
     * it is observed.
     */
    public final <X> LiveData<X> map2(Function1<? super T, ? extends X> oneArgFunction) {
        Intrinsics.checkNotNullParameter(oneArgFunction, "transform");
        LiveData mapped = Transformations.map(this, obj -> applyTransform(oneArgFunction, obj));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(this) { transform(it) }");
        return mapped;
    }

    /**
     * Throws if an emitted value is null, before calling transform.
     */
    private static final Object applyTransform(Function1 oneArgFunction, Object obj) {
        Intrinsics.checkNotNullParameter(oneArgFunction, "$transform");
        Intrinsics.checkNotNullExpressionValue(obj, "it");
        return oneArgFunction.invoke(obj);
    }
}
