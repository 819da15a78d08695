package merge;

/**
 * Wraps another throwable; its message is the wrapped throwable's string form.
 */
public final class WrappedException extends MergeException {
    private final Throwable e;

    public WrappedException(Throwable e) {
        // e must be non-null, because its toString() becomes the message.
        super(e.toString());
        this.e = e;
    }

    public final Throwable getError() {
        return e;
    }
}
