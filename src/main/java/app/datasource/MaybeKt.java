/*
 * Wraps a value in Maybe, mapping null to the shared empty instance.
 */
package app.datasource;

public final class MaybeKt {
    public static final <T> Maybe<T> of(T t) {
        if (t == null) {
            return Maybe.Companion.empty();
        }
        return new Maybe<>(t);
    }
}
