/*
 * Unchecked exception that passes a message and a cause unchanged to RuntimeException.
 */
package error;

public class WrappedException extends RuntimeException {
    public WrappedException(String message, Throwable cause) {
        super(message, cause);
    }
}
