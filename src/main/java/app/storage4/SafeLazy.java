/*
 * Caches a single value built by a one-argument creator the first time get is called, so every
 * later call returns that same instance.
 */
package app.storage4;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

// Creates the value once on first access (double-checked locking), then drops the creator.
public class SafeLazy<T, A> {
    private volatile T value;
    private Function1<? super A, ? extends T> creator;

    public SafeLazy(Function1<? super A, ? extends T> creator) {
        Intrinsics.checkParameterIsNotNull(creator, "creator");
        this.creator = creator;
    }

    public final T get(A a) {
        // Reading the volatile field once, outside the lock, gives a lock-free fast path after the
        // value exists.
        T t = value;
        if (t != null) return t;
        synchronized (this) {
            T v = value;
            if (v == null) {
                Function1<? super A, ? extends T> c = creator;
                if (c == null) Intrinsics.throwNpe();
                // Only the first successful call's argument is used; arguments passed to later
                // calls are ignored.
                v = c.invoke(a);
                value = v;
                creator = null;
            }
            return v;
        }
    }
}
