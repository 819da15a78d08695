/*
 * Context with no elements, shared as one instance: fold returns the initial value untouched, get
 * finds nothing, minusKey returns itself and plus returns the other context, so it is the identity
 * when contexts are combined.
 */
package coroutines.internal;

import java.io.Serializable;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    private EmptyCoroutineContext() {
    }

    /**
     * Deserialization is sent back to INSTANCE so the singleton stays unique and identity checks
     * keep working.
     */
    private Object readResolve() {
        return INSTANCE;
    }

    @Override // kotlin.coroutines.CoroutineContext
    public <R> R fold(R r, Function2<? super R, ? super Element, ? extends R> twoArgFunction) {
        Intrinsics.checkNotNullParameter(twoArgFunction, "operation");
        return r;
    }

    @Override // kotlin.coroutines.CoroutineContext
    public <E extends Element> E get(Key<E> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    @Override // kotlin.coroutines.CoroutineContext
    public CoroutineContext minusKey(Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this;
    }

    @Override // kotlin.coroutines.CoroutineContext
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter(coroutineContext, "context");
        return coroutineContext;
    }

    public int hashCode() {
        // A fixed hash suits the one instance.
        return 0;
    }

    public String toString() {
        return "EmptyCoroutineContext";
    }
}
