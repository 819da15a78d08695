/*
 * Wraps a possibly absent value: the constructor rejects null, so absence is the shared EMPTY
 * instance, and get turns that back into null.
 */
package app.datasource;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Maybe<T> {
    public static final Companion Companion = new Companion(null);
    // Sentinel standing for an absent value.
    private static final Maybe<?> EMPTY = new Maybe<>(new Object());
    private final Object value;

    public Maybe(Object element) {
        Intrinsics.checkParameterIsNotNull(element, "element");
        this.value = element;
    }

    public static final Maybe getEmpty() {
        return EMPTY;
    }

    public final T get() {
        // Maybe does not override equals, so this is an identity test against EMPTY; a Maybe that
        // wraps a real value never matches.
        if (Intrinsics.areEqual(this, EMPTY)) {
            return null;
        }
        return (T)this.value;
    }

    public static final class Companion {
        private Companion() {
        }

        public final Maybe empty() {
            return Maybe.getEmpty();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
