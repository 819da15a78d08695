/*
 * Unchecked exception that passes a message and a cause unchanged to RuntimeException.
 */
package error;

public class CauseException extends RuntimeException {
    public CauseException(String message, Throwable cause) {
        super(message, cause);
    }
}
