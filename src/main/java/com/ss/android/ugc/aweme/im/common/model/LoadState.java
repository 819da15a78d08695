/*
 * Closed set of loading states for a screen or request. There is a singleton Idle and three
 * data-carrying states, Loading, Success and Error. An abstract Failure branch holds an exception
 * object. Every state reaches the base class through the marker constructor with a null argument.
 * Each data class compares and hashes by its one payload.
 */
package com.ss.android.ugc.aweme.im.common.model;

public abstract class LoadState<T> {
    /**
     * Private, so code outside LoadState reaches it only through the marker constructor below.
     */
    private LoadState() {
    }

    /**
     * The marker argument is ignored; every nested subclass passes null.
     */
    public LoadState(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
    }

    public static final class Loading<T> extends LoadState<T> {
        private final T data;

        public Loading(T t) {
            super(null);
            this.data = t;
        }

        /**
         * Uses instanceof without checking the type argument, so Loading("a") typed as
         * Loading<String> equals Loading("a") typed as Loading<Object>.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Loading)) {
                return false;
            }
            Loading loading = (Loading) obj;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.data, loading.data);
        }

        @Override
        public int hashCode() {
            T t = this.data;
            if (t == null) {
                return 0;
            }
            return t.hashCode();
        }

        @Override
        public String toString() {
            return "Loading(data=" + this.data + ')';
        }
    }

    /**
     * State that holds a loaded result. getData may return null when it was built with null.
     */
    public static final class Success<T> extends LoadState<T> {
        private final T data;

        public Success(T t) {
            super(null);
            this.data = t;
        }

        public final T getData() {
            return this.data;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            Success success = (Success) obj;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.data, success.data);
        }

        @Override
        public int hashCode() {
            T t = this.data;
            if (t == null) {
                return 0;
            }
            return t.hashCode();
        }

        @Override
        public String toString() {
            return "Success(data=" + this.data + ')';
        }
    }

    /**
     * Stateless singleton that extends the raw LoadState type. It does not override equals, so
     * checks should compare against INSTANCE.
     */
    public static final class Idle extends LoadState {
        public static final Idle INSTANCE = new Idle();

        private Idle() {
            super(null);
        }
    }

    /**
     * State that holds a data payload, not an exception; Failure covers the exception case.
     */
    public static final class Error<T> extends LoadState<T> {
        private final T data;

        public Error(T t) {
            super(null);
            this.data = t;
        }

        public final T getData() {
            return this.data;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Error)) {
                return false;
            }
            Error error = (Error) obj;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.data, error.data);
        }

        @Override
        public int hashCode() {
            T t = this.data;
            if (t == null) {
                return 0;
            }
            return t.hashCode();
        }

        @Override
        public String toString() {
            return "Error(data=" + this.data + ')';
        }
    }

    /**
     * Abstract branch that stores an exception object in its own private field, readable through
     * getException. It extends the raw LoadState type, as Idle does.
     */
    public abstract static class Failure extends LoadState {
        private Object exception;

        public final Object getException() {
            return this.exception;
        }

        /**
         * Leaves exception null.
         */
        protected Failure() {
            super(null);
        }

        protected Failure(Object exception) {
            super(null);
            this.exception = exception;
        }

        /**
         * Keeps a second copy of the exception reference. The copy equals the value given to
         * Failure, so getException and equals see the same object.
         */
        public static final class GenericException extends Failure {
            private final Object exception;

            public GenericException(Object obj) {
                super(obj);
                this.exception = obj;
            }

            // Bit 0 of the mask selects the default (null) exception.
            public GenericException(Object obj, int i, kotlin.jvm.internal.DefaultConstructorMarker marker) {
                // Mask 1 drops obj and passes null.
                this((i & 1) != 0 ? null : obj);
            }

            /**
             * Mask 1 selects the default, so the exception is null.
             */
            public GenericException() {
                this(null, 1, null);
            }

            /**
             * Compares only the exception object, so two GenericException instances built with no
             * arguments are equal.
             */
            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof GenericException)) {
                    return false;
                }
                GenericException genericException = (GenericException) obj;
                return kotlin.jvm.internal.Intrinsics.areEqual(this.exception, genericException.exception);
            }

            @Override
            public int hashCode() {
                Object obj = this.exception;
                if (obj == null) {
                    return 0;
                }
                return obj.hashCode();
            }

            @Override
            public String toString() {
                return "GenericException(exception=" + this.exception + ')';
            }
        }
    }
}
