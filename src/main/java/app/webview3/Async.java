package app.webview3;

/**
 * The state of a value that is loaded asynchronously: Loading, Success (with the value) or Fail
 * (with the error). invoke() gives the value that the state carries, or null.
 */
public abstract class Async<T> {
    private final T value;

    Async(T value) {
        this.value = value;
    }

    public T invoke() {
        return this.value;
    }
}
