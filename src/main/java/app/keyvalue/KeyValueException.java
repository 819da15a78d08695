/*
 * Unchecked exception that carries only a message, with no cause.
 */
package app.keyvalue;

public class KeyValueException extends RuntimeException {

    public KeyValueException(String message) {
        super(message);
    }
}
