package errors;

/**
 * An error that the crash reporter leaves out (see com.bytedance.crash.ExceptionReporter).
 */
public class IgnorableException extends RuntimeException {
    public IgnorableException(String message) {
        super(message);
    }
}
