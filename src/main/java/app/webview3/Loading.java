package app.webview3;

/**
 * An asynchronous value that is being loaded; it may carry the value that was there before.
 */
public final class Loading<T> extends Async<T> {
    public Loading() {
        this(null);
    }

    public Loading(T value) {
        super(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Loading && java.util.Objects.equals(invoke(), ((Loading<?>) other).invoke());
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(invoke());
    }

    @Override
    public String toString() {
        return "Loading(value=" + invoke() + ')';
    }
}
