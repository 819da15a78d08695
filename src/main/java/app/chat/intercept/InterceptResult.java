/*
 * Result of intercepting a message. It is either the Proceed singleton or an Intercepted value
 * that wraps non-null data of type T.
 */
package app.chat.intercept;

import kotlin.jvm.internal.Intrinsics;

public interface InterceptResult<T> {

    /**
     * Proceed is raw-typed, so its single instance stands for the result under every type
     * argument.
     */
    final class Proceed implements InterceptResult {
        public static final Proceed INSTANCE = new Proceed();
        /** The same singleton under its other name (callers use both). */
        public static final Proceed instance = INSTANCE;
        private Proceed() {}
    }

    final class Intercepted<T> implements InterceptResult<T> {
        private final T data;

        public Intercepted(T data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        public final T getData() {
            return data;
        }

        /**
         * Equality and the hash use only the wrapped data, so two results wrapping equal data
         * compare equal and hash alike.
         */
        @Override public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Intercepted)) return false;
            Intercepted<?> that = (Intercepted<?>) other;
            return Intrinsics.areEqual(data, that.data);
        }

        @Override public int hashCode() {
            // data cannot be null here, because the constructor rejects null.
            return data.hashCode();
        }

        @Override public String toString() {
            return "Intercepted(data=" + data + ")";
        }
    }
}
