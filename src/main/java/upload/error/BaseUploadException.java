/*
 * Runtime exception that keeps its own message and cause fields and an int errorCode that starts
 * at Integer.MIN_VALUE.
 */
package upload.error;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class BaseUploadException extends RuntimeException {

    private final String message;

    private final Throwable cause;

    private int errorCode;

    public BaseUploadException(String message, Throwable cause, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : message, (mask & 2) != 0 ? null : cause);
    }

    /**
     * Overridden because the super constructor gets no arguments, so Throwable's own message is
     * never set; this returns the stored field instead.
     */
    @Override
    public String getMessage() {
        return this.message;
    }

    @Override
    public Throwable getCause() {
        return this.cause;
    }

    public BaseUploadException(String message, Throwable cause) {
        this.message = message;
        this.cause = cause;
        this.errorCode = Integer.MIN_VALUE;
    }
}
