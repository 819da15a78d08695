/*
 * Checked exception that only passes its message on to Exception.
 */
package app.exception;

public final class MessageException extends Exception {
   public MessageException(String message) {
      super(message);
   }
}
