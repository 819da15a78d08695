/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package app.resource;

public final class ResourceException extends RuntimeException {
    public ResourceException(String message) {
        super(message);
    }
}
