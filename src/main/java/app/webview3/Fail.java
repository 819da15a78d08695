/*
 * A failed Async state: the error, plus the value from before when one is passed. Equality, the
 * hash and the text all use both parts.
 */
package app.webview3;

/**
 * An asynchronous value whose loading failed with error; it may carry the value that was there
 * before.
 */
public final class Fail<T> extends Async<T> {
    private final Throwable error;

    public Fail(Throwable error) {
        // Without a previous value the carried value is null, so invoke() returns null.
        this(error, null);
    }

    public Fail(Throwable error, T value) {
        super(value);
        this.error = error;
    }

    public final Throwable getError() {
        return this.error;
    }

    @Override
    public boolean equals(Object other) {
        // Both parts must match. Throwable does not override equals, so two distinct exception
        // objects are never equal, even with the same message.
        if (!(other instanceof Fail)) return false;
        Fail<?> that = (Fail<?>) other;
        return java.util.Objects.equals(error, that.error) && java.util.Objects.equals(invoke(), that.invoke());
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(error, invoke());
    }

    @Override
    public String toString() {
        return "Fail(error=" + error + ", value=" + invoke() + ')';
    }
}
