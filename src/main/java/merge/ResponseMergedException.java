package merge;

/**
 * Signals that a response has been merged and can be ignored.
 */
public final class ResponseMergedException extends MergeException {
    /**
     * The message is fixed and no cause is attached.
     */
    public ResponseMergedException() {
        super("this response is merged, you can ignore it");
    }
}
