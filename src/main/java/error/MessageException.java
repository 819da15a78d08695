/*
 * Unchecked exception built from a message alone, with no cause.
 */
package error;

public class MessageException extends RuntimeException {
    public MessageException(String message) {
        super(message);
    }
}
