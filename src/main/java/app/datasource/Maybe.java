package app.datasource;

import rf2.h_2;
import rf2.o_2;

public final class Maybe<T> {
    public static final Companion Companion = new Companion(null);
    // Sentinel standing for an absent value.
    private static final Maybe<?> EMPTY = new Maybe<>(new Object());
    private final Object value;

    /**
     * For values that may be null, use MaybeKt.of, which maps null to the shared empty instance.
     */
    public Maybe(Object element) {
        o_2.j(element, "element");
        this.value = element;
    }

    public static final Maybe getEmpty() {
        return EMPTY;
    }

    /**
     * Returns null only for the shared empty instance, otherwise the wrapped value.
     */
    public final T get() {
        if (o_2.d(this, EMPTY)) {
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

        /**
         * Called by the static Companion field, which passes null.
         */
        public Companion(h_2 marker) {
            this();
        }
    }

}
