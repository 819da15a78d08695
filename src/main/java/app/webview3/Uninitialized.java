package app.webview3;

/** An asynchronous value whose loading has not started yet; it carries no value. */
public final class Uninitialized extends Async<Object> {
    public static final Uninitialized INSTANCE = new Uninitialized();

    private Uninitialized() {
        super(null);
    }

    @Override
    public String toString() {
        return "Uninitialized";
    }
}
