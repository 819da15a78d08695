package merge;

/**
 * Wraps another throwable; its message is the wrapped throwable's string form.
 */
public final class WrappedException extends MergeException {
    private final Throwable error;

    public WrappedException(Throwable error) {
        // error must be non-null, because its toString() becomes the message.
        super(error.toString());
        this.error = error;
    }

    public final Throwable getError() {
        return error;
    }
}
