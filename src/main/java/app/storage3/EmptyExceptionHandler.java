/*
 * Coroutine exception handler that swallows every uncaught exception after writing one fixed debug
 * line through Logger2. The exception's message and stack are not logged. The context-element
 * methods defer to the interface defaults, and getKey returns CoroutineExceptionHandler.Key, so
 * adding this handler to a context replaces any handler already held under that key.
 */
package app.storage3;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyExceptionHandler implements CoroutineExceptionHandler {
    public static final Companion Companion = new Companion(null);
    private final CoroutineContext.Key<CoroutineExceptionHandler> key = CoroutineExceptionHandler.Key;

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineExceptionHandler.DefaultImpls.minusKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        return CoroutineExceptionHandler.DefaultImpls.plus(this, coroutineContext);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineExceptionHandler.DefaultImpls.get(this, key);
    }

    @Override
    public <R> R fold(R obj, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return CoroutineExceptionHandler.DefaultImpls.fold(this, obj, operation);
    }

    /**
     * Empty companion; it holds no state.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public CoroutineContext.Key<CoroutineExceptionHandler> getKey() {
        return this.key;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(exception, "exception");
        // The exception is neither rethrown nor recorded, so failures in coroutines using this
        // handler leave only this line behind.
        Logger2.logDebug("EmptyCoroutineExceptionHandler", "coroutine exception!");
    }
}
