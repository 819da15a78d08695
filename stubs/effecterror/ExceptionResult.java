package effecterror;

/** Stand-in for the effect platform SDK's failure result of an effect download: the exception behind it. */
public class ExceptionResult {
    private final Exception exception;

    public ExceptionResult(Exception exception) {
        this.exception = exception;
    }

    public Exception getException() {
        return exception;
    }

    /** The message of the exception behind the failure. */
    public String getMessage() {
        return exception == null ? null : exception.getMessage();
    }
}
