package merge;

/**
 * Signals that a request has been merged into another request and can be ignored.
 */
public final class RequestMergedException extends MergeException {
    /**
     * The message is fixed and no cause is attached.
     */
    public RequestMergedException() {
        super("this request is merged, you can ignore it");
    }
}
