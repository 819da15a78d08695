/*
 * Unchecked exception that keeps a message together with an underlying cause.
 */
package app.error2;

public class ChainedException extends RuntimeException {
    public ChainedException(String str, Throwable th) {
        super(str, th);
    }
}
