/*
 * Checked exception holding just the message passed to its constructor.
 */
package app.exception;

public final class NoticeException extends Exception {
   public NoticeException(String message) {
      super(message);
   }
}
