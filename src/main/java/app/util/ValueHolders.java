package app.util;

import kotlin.jvm.functions.Function0;

/** Makes value holders. */
public final class ValueHolders {

    private ValueHolders() {
    }

    /** A holder whose value the initializer computes on the first read (thread-safe, once). */
    public static <T> ValueHolder<T> create(Function0<? extends T> initializer) {
        return new SafeLazy<>(initializer, null);
    }
}
