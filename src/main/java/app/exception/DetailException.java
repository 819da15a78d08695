/*
 * Checked exception whose only payload is the message given to its constructor.
 */
package app.exception;

public final class DetailException extends Exception {
   public DetailException(String message) {
      super(message);
   }
}
