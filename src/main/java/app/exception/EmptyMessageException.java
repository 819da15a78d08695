package app.exception;

/**
 * getMessage() returns null because no message reaches Exception.
 */
public final class EmptyMessageException extends Exception {
   // The message argument is not passed on
   public EmptyMessageException(String message) {
   }
}
