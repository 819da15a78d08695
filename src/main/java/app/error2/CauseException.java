/*
 * Runtime exception carrying a message and the throwable that caused it.
 */
package app.error2;

public class CauseException extends RuntimeException {
    public CauseException(String str, Throwable th) {
        super(str, th);
    }
}
