/*
 * Unchecked exception pairing a message with the throwable it wraps as its cause.
 */
package app.error2;

public class WrappedException extends RuntimeException {
    public WrappedException(String str, Throwable th) {
        super(str, th);
    }
}
