package assem.vm;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * A lazy value of hierarchy data (or any value the request provides): the request runs on the
 * first read; with observeLocal it runs under a lock, so concurrent first reads get one value.
 */
public final class HierarchyDataLazy<T> implements Lazy<T> {
    private static final Object UNSET = new Object();

    private final boolean observeLocal;

    private Function0<? extends T> request;

    private volatile Object value = UNSET;

    public HierarchyDataLazy(boolean observeLocal, Function0<? extends T> request) {
        this.observeLocal = observeLocal;
        this.request = request;
    }

    @Override
    public T getValue() {
        Object current = value;
        if (current == UNSET) {
            if (observeLocal) {
                synchronized (this) {
                    current = value;
                    if (current == UNSET) {
                        current = compute();
                    }
                }
            } else {
                current = compute();
            }
        }
        return (T) current;
    }

    private Object compute() {
        Object computed = request.invoke();
        value = computed;
        request = null;
        return computed;
    }

    @Override
    public boolean isInitialized() {
        return value != UNSET;
    }
}
