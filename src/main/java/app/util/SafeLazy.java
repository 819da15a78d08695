/*
 * Computes a value once, on the first getValue, using double-checked locking on a volatile field
 * that holds the UninitializedValue sentinel until a value is set. The lock is the supplied
 * object, or the holder itself when none is given.
 */
package app.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

final class SafeLazy<T> implements ValueHolder<T> {
    private Function0<? extends T> initializer;
    private volatile Object _value;
    private final Object lock;

    public SafeLazy(Function0<? extends T> initializer, Object lock) {
        this.initializer = initializer;
        this._value = UninitializedValue.INSTANCE;
        this.lock = lock == null ? this : lock;
    }

    // Default-argument constructor: bit 2 of the mask means no lock was given
    public SafeLazy(Function0 function0, Object obj, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(function0, (mask & 2) != 0 ? null : obj);
    }

    @Override
    public T getValue() {
        T t;
        T t2 = (T)this._value;
        // Fast path without locking once a value, including null, has been stored.
        if (t2 != UninitializedValue.INSTANCE) {
            return t2;
        }
        synchronized (this.lock) {
            t = (T)this._value;
            // Rechecked under the lock so only one thread runs the initializer; if it throws, the
            // sentinel stays and a later call retries.
            if (t == UninitializedValue.INSTANCE) {
                Function0<? extends T> function0 = this.initializer;
                t = (T)function0.invoke();
                this._value = t;
                // Dropping the initializer releases whatever it captured.
                this.initializer = null;
            }
        }
        return t;
    }

    @Override
    public void setValue(T t) {
        // While the value is unset, the write takes the lock so it cannot interleave with a
        // running initializer.
        if (Intrinsics.areEqual(this._value, UninitializedValue.INSTANCE)) {
            synchronized (this.lock) {
                this._value = t;
                this.initializer = null;
                Unit unit = Unit.INSTANCE;
            }
        } else {
            this._value = t;
        }
    }

    public boolean isInitialized() {
        return this._value != UninitializedValue.INSTANCE;
    }

    public String toString() {
        // Does not trigger initialization.
        if (this.isInitialized()) {
            return String.valueOf(this.getValue());
        }
        return "Lazy value not initialized yet.";
    }
}
