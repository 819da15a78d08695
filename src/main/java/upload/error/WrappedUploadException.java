/*
 * Unchecked exception that wraps a cause; Throwable derives its message from that cause.
 */
package upload.error;

public class WrappedUploadException extends RuntimeException {

    public WrappedUploadException(Throwable cause) {
        super(cause);
    }
}
