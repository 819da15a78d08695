/*
 * The loaded Async state. getValue and invoke return the same value, and equality and the hash
 * depend on that value alone.
 */
package app.webview3;

/**
 * An asynchronous value that has loaded.
 */
public final class Success<T> extends Async<T> {
    public Success(T value) {
        super(value);
    }

    public final T getValue() {
        return invoke();
    }

    @Override
    public boolean equals(Object other) {
        // instanceof keeps a Loading or Fail that carries the same value from comparing equal.
        return other instanceof Success && java.util.Objects.equals(invoke(), ((Success<?>) other).invoke());
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(invoke());
    }

    @Override
    public String toString() {
        return "Success(value=" + invoke() + ')';
    }
}
